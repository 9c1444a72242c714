package com.zenvilix.domain.enums;

/** Stand-in for the maker's library com.zenvilix.domain: only the members this program calls. */
public enum ProductTypeEnum {
    SDXL
}
