package app.epg.ui;

import se.hedekonsult.sparkll.epg.EpgGuide;

/**
 * mode serves as the selected position in onReady and as the value passed on in invoke.
 */
public final class EpgCallback implements f1.l_2.a_2, widget.ItemView.ReadyListener {
    public final Object outer;
    public final int mode;

    public EpgCallback(Object outer, int mode) {
        this.outer = outer;
        this.mode = mode;
    }

    @Override
    public void onReady() {
        // Layout state and selection are stored before the adapter is notified for position mode.
        EpgGuide guide = ((EpgGuide.ItemBinder) outer).parent;
        guide.layoutState = guide.layoutManager.onSaveInstanceState();
        guide.selectedPosition = mode;
        guide.adapter.notifyItemRangeChanged(mode, 1);
    }

    @Override
    public final void invoke(Object o) {
        ((androidx.media3.common.p_2.b_2) o).S((androidx.media3.common.k_2) outer, mode);
    }
}
