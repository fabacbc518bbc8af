// Stand-in for FancyShowCaseView's FancyShowCaseQueue (me.toptas.fancyshowcase:fancyshowcaseview, not served by
// any registry here): shows its showcases one after another, each once the one before has been dismissed.
package me.toptas.fancyshowcase;

import java.util.ArrayDeque;
import java.util.Queue;

public class FancyShowCaseQueue {
    private final Queue<FancyShowCaseView> queue = new ArrayDeque<>();

    public FancyShowCaseQueue add(FancyShowCaseView showCaseView) {
        queue.add(showCaseView);
        return this;
    }

    public void show() {
        FancyShowCaseView next = queue.poll();
        if (next != null) {
            next.setOnHidden(this::show);
            next.show();
        }
    }
}
