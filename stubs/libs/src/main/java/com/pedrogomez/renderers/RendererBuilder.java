// Stand-in for Renderers' RendererBuilder (com.github.pedrovgs:renderers; the served versions are built on the old
// support-library RecyclerView): builds a new renderer for each item view by copying the prototype it was given.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class RendererBuilder<T> {
    private final Renderer<T> prototype;

    public RendererBuilder(Renderer<T> prototype) {
        this.prototype = prototype;
    }

    @SuppressWarnings("unchecked")
    Renderer<T> build(ViewGroup parent) {
        Renderer<T> renderer;
        try {
            renderer = (Renderer<T>) prototype.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("Renderer " + prototype.getClass().getName() + " cannot be copied", e);
        }
        renderer.onCreate(LayoutInflater.from(parent.getContext()), parent);
        return renderer;
    }
}
