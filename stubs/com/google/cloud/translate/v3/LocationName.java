// Stand-in for Google Cloud Translation's LocationName resource name.
package com.google.cloud.translate.v3;

public final class LocationName {
    private final String project;
    private final String location;

    private LocationName(String project, String location) {
        this.project = project;
        this.location = location;
    }

    /**
     * Null parts print as "null"; the real class rejects them.
     */
    public static LocationName of(String project, String location) {
        return new LocationName(project, location);
    }

    @Override
    public String toString() {
        return "projects/" + project + "/locations/" + location;
    }
}
