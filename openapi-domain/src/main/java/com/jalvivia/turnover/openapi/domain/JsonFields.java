package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON record the program only passes on (the carrier data of a full push): Jackson keeps every
 * key as received and writes them back unchanged; bean copies carry them as the "fields" map.
 */
public class JsonFields implements Serializable {
    private Map<String, Object> fields = new LinkedHashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getFields() {
        return fields;
    }

    public void setFields(Map<String, Object> fields) {
        this.fields = fields;
    }

    @JsonAnySetter
    public void setField(String key, Object value) {
        fields.put(key, value);
    }
}
