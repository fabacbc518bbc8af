// Stand-in for Renderers' RVRendererAdapter (com.github.pedrovgs:renderers; the served versions extend the old
// support-library RecyclerView.Adapter): an androidx RecyclerView adapter over a list of items, each shown by a
// renderer that its RendererBuilder makes when the view holder is created.
package com.pedrogomez.renderers;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RVRendererAdapter<T> extends RecyclerView.Adapter<RVRendererAdapter.RendererViewHolder<T>> {
    private final RendererBuilder<T> rendererBuilder;
    private final List<T> items = new ArrayList<>();

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
    }

    public void clear() {
        items.clear();
    }

    public void addAll(Collection<? extends T> newItems) {
        items.addAll(newItems);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RendererViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RendererViewHolder<>(rendererBuilder.build(parent));
    }

    @Override
    public void onBindViewHolder(RendererViewHolder<T> holder, int position) {
        holder.renderer.setContent(items.get(position));
        holder.renderer.render();
    }

    public static class RendererViewHolder<T> extends RecyclerView.ViewHolder {
        final Renderer<T> renderer;

        RendererViewHolder(Renderer<T> renderer) {
            super(renderer.getRootView());
            this.renderer = renderer;
        }
    }
}
