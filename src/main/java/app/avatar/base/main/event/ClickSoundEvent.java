/*
 * Carries one flag, enabled, that receivers take as the new setting.
 */
package app.avatar.base.main.event;

public class ClickSoundEvent {
    public boolean enabled;

    public ClickSoundEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
