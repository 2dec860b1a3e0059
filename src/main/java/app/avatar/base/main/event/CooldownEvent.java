package app.avatar.base.main.event;

/** The free-coin cooldown was restarted by the screen named in source. */
public class CooldownEvent {
    /**
     * Only the sender's name travels; the cooldown length is not part of the event.
     */
    public String source;

    public CooldownEvent(String source) {
        this.source = source;
    }
}
