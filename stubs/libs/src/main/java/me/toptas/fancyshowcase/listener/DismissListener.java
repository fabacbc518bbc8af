// Stand-in for FancyShowCaseView's DismissListener (me.toptas.fancyshowcase:fancyshowcaseview, not served by any
// registry here): told when a showcase is dismissed or skipped, with the showcase's id.
package me.toptas.fancyshowcase.listener;

public interface DismissListener {
    void onDismiss(String id);

    void onSkipped(String id);
}
