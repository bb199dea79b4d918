package se.hedekonsult.sparkll.epg;

public class EpgFragment {
    public final EpgGuide guide = new EpgGuide();

    /** Refreshes every item of the guide. */
    public void update() {
        guide.adapter.notifyItemRangeChanged(0, guide.adapter.mItems.size());
    }
}
