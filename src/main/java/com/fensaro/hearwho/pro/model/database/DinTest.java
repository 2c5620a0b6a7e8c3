/*
 * Room entity for one DIN test result row: the tested person's demographics, location, device,
 * timing, score and the serialized digit triplets. Every column is a boxed type, so any value may
 * be null when stored or loaded. The SYNC_ constants are the values written to syncStatus, and
 * DinTestDAO filters rows on them. getTripletList turns the stored text back into DigitTriplet
 * objects through Gson.
 */
package com.fensaro.hearwho.pro.model.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.fensaro.dintest.Models.DigitTriplet;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * One stored DIN test result (table DinTest); the columns are those of DinTestDAO_Impl and
 * MyDatabase_Impl. triplets holds the trial history as JSON.
 */
@Entity
public class DinTest {
    /**
     * Values for syncStatus. selectAllUnSyncedTests() with no argument uses SYNC_UNSYNCED, and
     * testsOfStatus counts the rows that hold any one of these values.
     */
    public static final int SYNC_UNSYNCED = 0;
    public static final int SYNC_TEST_SYNCED = 1;
    public static final int SYNC_TEST_FAILED = 2;
    /**
     * Row key. The DAO's insertOrUpdate uses REPLACE, so inserting a DinTest whose id already
     * exists overwrites that stored test.
     */
    @PrimaryKey
    private Long id;
    /**
     * When this is null the row matches none of the DAO's syncStatus = queries, because SQL NULL
     * never equals a value.
     */
    private Integer syncStatus;
    private Integer yearOfBirth;
    private String gender;
    private String hearingStatus;
    private String language;
    private Integer englishCompetency;
    private Double lat;
    private Double lng;
    private String deviceDetails;
    /**
     * The accessors are named isSavedByUser() and setSavedByUser(). They return a nullable
     * Boolean, so using it directly in a condition unboxes it and throws NullPointerException when
     * it is null.
     */
    private Boolean isSavedByUser;
    /**
     * Epoch milliseconds. countTestsToday compares this value with 1000 times the Unix seconds at
     * local start of day, and the DAO's list queries sort by it.
     */
    private Long testDateinMs;
    private Double snr;
    private Integer score;
    private Boolean passed;
    private Long durationInMs;
    private String triplets;
    private Integer volume;
    private String userID;
    private String softwareVersion;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    public Integer getYearOfBirth() {
        return yearOfBirth;
    }

    public void setYearOfBirth(Integer yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHearingStatus() {
        return hearingStatus;
    }

    public void setHearingStatus(String hearingStatus) {
        this.hearingStatus = hearingStatus;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getEnglishCompetency() {
        return englishCompetency;
    }

    public void setEnglishCompetency(Integer englishCompetency) {
        this.englishCompetency = englishCompetency;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(String deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public Boolean isSavedByUser() {
        return isSavedByUser;
    }

    public void setSavedByUser(Boolean isSavedByUser) {
        this.isSavedByUser = isSavedByUser;
    }

    public Long getTestDateinMs() {
        return testDateinMs;
    }

    public void setTestDateinMs(Long testDateinMs) {
        this.testDateinMs = testDateinMs;
    }

    public Double getSnr() {
        return snr;
    }

    public void setSnr(Double snr) {
        this.snr = snr;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Boolean getPassed() {
        return passed;
    }

    public void setPassed(Boolean passed) {
        this.passed = passed;
    }

    public Long getDurationInMs() {
        return durationInMs;
    }

    public void setDurationInMs(Long durationInMs) {
        this.durationInMs = durationInMs;
    }

    public String getTriplets() {
        return triplets;
    }

    public void setTriplets(String triplets) {
        this.triplets = triplets;
    }

    public Integer getVolume() {
        return volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * The triplets JSON parsed back into the trial history; null when no triplets are stored.
     */
    @Ignore
    public List<DigitTriplet> getTripletList() {
        // Each call creates a new Gson, parses the text as an array and wraps it with
        // Arrays.asList. The result is therefore fixed-size: set works, but add or remove throws
        // UnsupportedOperationException. Example: stored text holding two JSON objects yields a
        // list of two DigitTriplets.
        return triplets == null ? null : Arrays.asList(new Gson().fromJson(triplets, DigitTriplet[].class));
    }
}
