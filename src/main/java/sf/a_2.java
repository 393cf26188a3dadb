package sf;

/**
 * javax.inject.Provider under the name the hand-written component and factory code uses.
 * A ue.e_2 factory is also an a_2, so one field type holds factories and parent-forwarding
 * providers alike.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
