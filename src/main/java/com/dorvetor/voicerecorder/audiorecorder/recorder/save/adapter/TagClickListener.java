/*
 * Routes a view click to one of two static item-click handlers, picked by the type code given at
 * construction, so one listener class serves both kinds of tag list.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder.save.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TagClickListener implements View.OnClickListener {

   // 0: tag list item, otherwise tag editor item
   public final int type;
   public final RecyclerView.ViewHolder holder;
   public final RecyclerView.Adapter adapter;

   public TagClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int type) {
      this.type = type;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch (type) {
         case 0:
            // Casts assume the adapter and holder match type 0; a mismatch throws
            // ClassCastException.
            TagAdapter.ViewHolder.onItemClick((TagAdapter) adapter, (TagAdapter.ViewHolder) holder, view);
            break;
         default:
            TagEditorAdapter.ViewHolder.onItemClick((TagEditorAdapter) adapter, (TagEditorAdapter.ViewHolder) holder, view);
      }
   }
}
