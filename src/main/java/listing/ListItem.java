package listing;

/**
 * One row of a mixed list: the payload its view holder casts back (a header String, a
 * ProductDetails, …).
 */
public class ListItem {

    private final Object data;

    public ListItem(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
