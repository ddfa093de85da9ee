/*
 * Immutable track description made of two ints and four strings, any of which may be null.
 * Equality covers all six fields, and hashCode stays consistent with that rule for null strings.
 */
package unnamed;

import android.text.TextUtils;

public final class TrackDescriptor {
    public final String description;
    public final String label;
    public final int major;
    public final int minor;
    public final String subtitle;
    public final String title;

    public TrackDescriptor(int major, int minor, String title, String subtitle, String label, String description) {
        this.major = major;
        this.minor = minor;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so instances of any other class are never equal.
        if (obj == null || TrackDescriptor.class != obj.getClass()) {
            return false;
        }
        TrackDescriptor trackDescriptor = (TrackDescriptor) obj;
        // TextUtils.equals treats two nulls as equal, and a null is never equal to a non-null
        // string.
        if (this.major == trackDescriptor.major && this.minor == trackDescriptor.minor && TextUtils.equals(this.title, trackDescriptor.title) && TextUtils.equals(this.subtitle, trackDescriptor.subtitle) && TextUtils.equals(this.label, trackDescriptor.label) && TextUtils.equals(this.description, trackDescriptor.description)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String titleValue;
        String subtitleValue;
        String labelValue;
        // Standard multiply-by-31 fold. For example, major 1 and minor 2 give (1*31 + 2)*31 = 1023
        // before the strings are added.
        int result = ((this.major * 31) + this.minor) * 31;
        String title = this.title;
        int descriptionHash = 0;
        if (title != null) {
            // A null string hashes the same as an empty one, so two descriptors with null in the
            // same field, which equals accepts, get equal hashes.
            titleValue = title;
        } else {
            titleValue = "";
        }
        int titleHash = (result + titleValue.hashCode()) * 31;
        String subtitle = this.subtitle;
        if (subtitle != null) {
            subtitleValue = subtitle;
        } else {
            subtitleValue = "";
        }
        int subtitleHash = (titleHash + subtitleValue.hashCode()) * 31;
        String label = this.label;
        if (label != null) {
            labelValue = label;
        } else {
            labelValue = "";
        }
        int labelHash = (subtitleHash + labelValue.hashCode()) * 31;
        String description = this.description;
        if (description != null) {
            // The last field is added without a trailing *31, and a null description adds 0.
            descriptionHash = description.hashCode();
        }
        return labelHash + descriptionHash;
    }
}
