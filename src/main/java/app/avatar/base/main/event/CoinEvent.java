package app.avatar.base.main.event;

/** A new coin total; source tells the screen that posted it. */
public class CoinEvent {
    public String source;
    /**
     * The total after the change, not the amount added or spent.
     */
    public int coin;

    public CoinEvent(String source, int coin) {
        this.source = source;
        this.coin = coin;
    }
}
