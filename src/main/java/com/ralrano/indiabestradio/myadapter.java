/*
 * Binds Model rows to the singlerow layout, passes a row's tap to MainActivity.startplayer, and
 * filters rows by station name. Its constructor replaces the static player and notification
 * manager each time an adapter is made, so the latest adapter owns playback. The notification
 * reads currentsongname, currentdisc and currentimage whenever it asks for content, so it shows
 * whatever those statics hold at that moment. The filter always works from backup, a copy taken at
 * construction, and rewrites data in place, so the caller's list changes with each search.
 */
package com.ralrano.indiabestradio;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import java.util.ArrayList;

/**
 * The station list. It also holds the player, its media notification and the station that plays,
 * from its creation on, so that MainActivity and backgroundService can reach them statically.
 */
public class myadapter extends RecyclerView.Adapter<myadapter.myviewholder> implements Filterable {
    public static SimpleExoPlayer player;
    public static PlayerNotificationManager playerNotificationManager;
    public static String currentsongname;
    public static String currentdisc;
    public static int currentimage;

    /**
     * This is the list passed in, not a copy. Filtering clears and refills it, so the caller sees
     * the same changes.
     */
    private final ArrayList<Model> data;
    /**
     * A snapshot of the full list at construction. Every search scans this, so an empty query,
     * which every header contains, brings all rows back.
     */
    private final ArrayList<Model> backup;

    public myadapter(ArrayList<Model> data, final Context context) {
        this.data = data;
        this.backup = new ArrayList<>(data);

        player = new SimpleExoPlayer.Builder(context).build();
        // Posts under notification id 1 on channel id "radio". The channel's visible name comes
        // from R.string.channel_name.
        playerNotificationManager = new PlayerNotificationManager.Builder(context, 1, "radio",
                new PlayerNotificationManager.MediaDescriptionAdapter() {
                    @Override
                    public CharSequence getCurrentContentTitle(Player player) {
                        return currentsongname;
                    }

                    @Override
                    public PendingIntent createCurrentContentIntent(Player player) {
                        // With no content intent, tapping the notification body opens nothing.
                        return null;
                    }

                    @Override
                    public CharSequence getCurrentContentText(Player player) {
                        return currentdisc;
                    }

                    @Override
                    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
                        // Decodes currentimage synchronously on every call and returns it
                        // directly, so the callback for images that arrive late is never used.
                        return BitmapFactory.decodeResource(context.getResources(), currentimage);
                    }
                })
                .setChannelNameResourceId(R.string.channel_name)
                .build();
    }

    @NonNull
    @Override
    public myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.singlerow, parent, false);
        return new myviewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myviewholder holder, int position) {
        // Declared final so the listener below captures this row's station. Rebinding the holder
        // to another position replaces the listener.
        final Model model = data.get(position);
        holder.img.setImageResource(model.getImgname());
        holder.header.setText(model.getHeader());
        holder.desc.setText(model.getDesc());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row lives in MainActivity's list, so its context is that activity.
                ((MainActivity) v.getContext()).startplayer(model.getUrl(), model.getHeader(), model.getDesc(), model.getImgname());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs performFiltering off the main thread, so results go into a new list
                // and data stays untouched until publishResults.
                ArrayList<Model> filtered = new ArrayList<>();
                // The match ignores case. For example, "BHAKTI world" becomes "bhakti world",
                // which is found inside "bhakti world shiva", so that station is kept.
                String text = constraint.toString().toLowerCase();
                for (Model model : backup) {
                    if (model.getHeader().toLowerCase().contains(text)) {
                        filtered.add(model);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread. Clearing and refilling keeps the same
                // list object that the adapter and caller share.
                data.clear();
                data.addAll((ArrayList<Model>) results.values);
                // Refreshes the whole list, since filtered positions no longer map to the old
                // ones.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up the row's three views once, so binding does not search the view hierarchy again.
     */
    static class myviewholder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView header;
        final TextView desc;

        myviewholder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            header = itemView.findViewById(R.id.header);
            desc = itemView.findViewById(R.id.desc);
        }
    }
}
