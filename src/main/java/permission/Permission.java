package permission;

/**
 * A class to represent the status of a request
 */
public class Permission {

    /** The name of the permission */
    public final String name;

    /** True if the permission is granted, otherwise false */
    public final boolean granted;

    /**
     * True if the permission should show a request permission rationale, otherwise false.
     */
    public final boolean shouldShowRationale;


    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    /**
     * Two permissions are equal only when the name and both flags match. The name must be
     * non-null, or equals throws.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        return name.equals(that.name);

    }

    /**
     * This matches equals. Example: with name hash h, granted and no rationale, the result is
     * 31*(31h+1)+0 = 961h+31.
     */
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    /**
     * The shouldShowRationale field is printed under the label
     * shouldShowRequestPermissionRationale.
     */
    public String toString() {
        return"Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" +
                shouldShowRationale +
                '}';
    }
}
