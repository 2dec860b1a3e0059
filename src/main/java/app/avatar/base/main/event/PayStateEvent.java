/*
 * Holds nothing; receivers react only to an instance arriving.
 */
package app.avatar.base.main.event;

public class PayStateEvent {
}
