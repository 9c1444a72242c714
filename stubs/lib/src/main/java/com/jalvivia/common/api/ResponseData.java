package com.jalvivia.common.api;

import java.io.Serializable;

/** Stand-in for the maker's library com.jalvivia.common.api: a marker for data carried in an API answer. */
public interface ResponseData extends Serializable {
}
