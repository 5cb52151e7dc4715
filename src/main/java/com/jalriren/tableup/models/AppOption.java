package com.jalriren.tableup.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One option shown on the home screen. When JSON is mapped into this class, keys with no matching
 * property are skipped instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppOption {

    public enum AppOptionType {
        AppOptionTypeLoyalty,
        AppOptionTypeVisitUs,
        AppOptionTypeLocation
    }

    private String title;
    private String description;
    private AppOptionType type;

    /**
     * Private so only JSON mapping uses it; the mapper then sets each field through its getter's
     * name.
     */
    private AppOption() {

    }

    public AppOption(String title, String description, AppOptionType type) {
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public AppOptionType getType() {
        return type;
    }

}
