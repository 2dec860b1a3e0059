/*
 * Carries one flag, enabled, for receivers to read as the new state.
 */
package app.avatar.base.main.event;

public class BgMusicEvent {
    public boolean enabled;

    public BgMusicEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
