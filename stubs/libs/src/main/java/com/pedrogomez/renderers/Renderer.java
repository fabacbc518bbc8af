// Stand-in for Renderers' Renderer (com.github.pedrovgs:renderers; the served versions are built on the old
// support-library RecyclerView, which this androidx app cannot use). A renderer inflates and holds one item view;
// RendererBuilder makes a copy of a prototype renderer for each new view, and render() shows the current content.
package com.pedrogomez.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Renderer<T> implements Cloneable {
    private View rootView;
    private T content;

    /** Inflates this renderer's view into the parent and sets it up; called once per copy. */
    void onCreate(LayoutInflater inflater, ViewGroup parent) {
        rootView = inflate(inflater, parent);
        setUpView(rootView);
        hookListeners(rootView);
    }

    View getRootView() {
        return rootView;
    }

    protected T getContent() {
        return content;
    }

    void setContent(T content) {
        this.content = content;
    }

    protected Context getContext() {
        return rootView.getContext();
    }

    protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

    protected abstract void setUpView(View rootView);

    protected abstract void hookListeners(View rootView);

    public abstract void render();

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
