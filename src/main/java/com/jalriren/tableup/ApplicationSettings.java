/*
 * Keeps app-wide settings in one lazily created shared object: getInstance builds it on first
 * call, fills in defaults for the home options, feature flags and font sizes, and returns that
 * same object on every later call. Because every caller gets the same object, a setter called
 * anywhere changes what all other callers read. Fields that getInstance does not set (help button
 * text and URL, the allergy flag, both typefaces) stay null until their setters run.
 */
package com.jalriren.tableup;

import android.content.Context;
import android.graphics.Typeface;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.jalriren.tableup.models.AppOption;

import java.util.ArrayList;
import java.util.List;

/**
 * When Jackson maps JSON onto this class, JSON properties with no matching member are skipped
 * instead of causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplicationSettings {

    /**
     * Shared object; it is only created inside the synchronized getInstance, so a concurrent first
     * call cannot build two.
     */
    private static ApplicationSettings instance = null;

    /**
     * Starts as a three-entry list in the order loyalty, visit us, location; the setter replaces
     * the whole list with the caller's list.
     */
    private List<AppOption> applicationOptions;

    /**
     * These are Boolean wrappers, not primitives, so an unset one is null, and unboxing it in an
     * if test throws NullPointerException.
     */
    private Boolean isSkipLocationsScreen;
    private Boolean isGroupLoyalty;
    private Boolean isConnectCheck;
    private Boolean isFindBeers;
    private Boolean isFindEvents;
    private String helpButtonTitle;
    private String helpButtonURL;
    private Boolean isHideAllergy;
    private Boolean hasHomeBackgroundImage;
    private Boolean isHideHomeScreenPhoto;

    /**
     * Never assigned in getInstance, so these are null until a caller sets them.
     */
    private Typeface homeTitleFont;
    private Typeface homeDescriptionFont;
    /**
     * Default values are 25 for the title and 15 for the description, set in getInstance.
     */
    private int homeFontSize;
    private int homeDescriptionFontSize;

    public List<AppOption> getApplicationOptions() {
        return applicationOptions;
    }
    public void setApplicationOptions(List<AppOption> applicationOptions) {
        this.applicationOptions = applicationOptions;
    }

    public Boolean getIsSkipLocationsScreen() {
        return isSkipLocationsScreen;
    }
    public void setIsSkipLocationsScreen(Boolean status) { this.isSkipLocationsScreen = status;}

    public Boolean getIsGroupLoyalty() {
        return isGroupLoyalty;
    }
    public void setIsGroupLoyalty(Boolean isGroupLoyalty) {
        this.isGroupLoyalty = isGroupLoyalty;
    }

    public Boolean getIsConnectCheck() {
        return isConnectCheck;
    }
    public void setIsConnectCheck(Boolean isConnectCheck) {
        this.isConnectCheck = isConnectCheck;
    }

    public Boolean getIsFindBeers() {
        return isFindBeers;
    }
    public void setIsFindBeers(Boolean isFindBeers) {
        this.isFindBeers = isFindBeers;
    }

    public Boolean getIsFindEvents() { return isFindEvents; }
    /**
     * The setter is named setFindEvents while the getter is getIsFindEvents, so bean-style tools
     * derive different property names from the two.
     */
    public void setFindEvents(Boolean findEvents) { isFindEvents = findEvents; }

    public String getHelpButtonTitle() {
        return helpButtonTitle;
    }
    public void setHelpButtonTitle(String helpButtonTitle) {
        this.helpButtonTitle = helpButtonTitle;
    }

    public String getHelpButtonURL() {
        return helpButtonURL;
    }
    public void setHelpButtonURL(String helpButtonURL) {
        this.helpButtonURL = helpButtonURL;
    }

    public Boolean getHideAllergy() {
        return isHideAllergy;
    }
    public void setHideAllergy(Boolean hideAllergy) {
        isHideAllergy = hideAllergy;
    }

    public Boolean getHasHomeBackgroundImage() {
        return hasHomeBackgroundImage;
    }
    public void setHasHomeBackgroundImage(Boolean hasHomeBackgroundImage) {
        this.hasHomeBackgroundImage = hasHomeBackgroundImage;
    }

    public Typeface getHomeTitleFont() {
        return homeTitleFont;
    }
    public void setHomeTitleFont(Typeface homeTitleFont) {
        this.homeTitleFont = homeTitleFont;
    }

    public Typeface getHomeDescriptionFont() {
        return homeDescriptionFont;
    }
    public void setHomeDescriptionFont(Typeface homeDescriptionFont) {
        this.homeDescriptionFont = homeDescriptionFont;
    }

    public int getHomeFontSize() {
        return homeFontSize;
    }
    public void setHomeFontSize(int homeFontSize) {
        this.homeFontSize = homeFontSize;
    }

    public int getHomeDescriptionFontSize() {
        return homeDescriptionFontSize;
    }
    public void setHomeDescriptionFontSize(int homeDescriptionFontSize) {
        this.homeDescriptionFontSize = homeDescriptionFontSize;
    }

    public Boolean getHideHomeScreenPhoto() {
        return isHideHomeScreenPhoto;
    }

    public void setHideHomeScreenPhoto(Boolean hideHomeScreenPhoto) {
        isHideHomeScreenPhoto = hideHomeScreenPhoto;
    }

    /**
     * Leaves every field at null or 0; only getInstance supplies defaults, so building one by
     * other means skips them.
     */
    protected ApplicationSettings() {

    }

    public static synchronized ApplicationSettings getInstance(Context context) {
        if (instance == null) {
            instance = new ApplicationSettings();
            // Entries are added in a fixed order, so anything reading by index sees loyalty first,
            // then visit us, then location.
            instance.applicationOptions = new ArrayList<>();

            AppOption appOptionLoyalty = new AppOption("Lunch Club", "Join Your Check to Earn Great Rewards.", AppOption.AppOptionType.AppOptionTypeLoyalty);
            AppOption appOptionVisitUs = new AppOption("Join the Waitlist", "View Wait Time + Join the Waitlist", AppOption.AppOptionType.AppOptionTypeVisitUs);
            AppOption appOptionFindLocation = new AppOption("Info", "Browse Menus, Leave Feedback + Connect Socially", AppOption.AppOptionType.AppOptionTypeLocation);

            instance.applicationOptions.add(appOptionLoyalty);
            instance.applicationOptions.add(appOptionVisitUs);
            instance.applicationOptions.add(appOptionFindLocation);

            // Defaults: group loyalty, beers and events are off; connect check and skipping the
            // locations screen are on.
            instance.isGroupLoyalty = false;

            instance.isConnectCheck = true;
            instance.isFindBeers = false;
            instance.isFindEvents = false;
            instance.isSkipLocationsScreen = true;

            instance.hasHomeBackgroundImage = false;
            instance.isHideHomeScreenPhoto = false;
            instance.homeFontSize = 25;
            instance.homeDescriptionFontSize = 15;
        }
        // Later calls skip the block above, so values changed through setters persist for the life
        // of the process.
        return instance;
    }

}
