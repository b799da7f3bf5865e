/*
 * Feeds a list view with blocked-call log rows. Only the row ids are held up front, and each entry
 * is loaded from BlockDatabase the first time it is needed, then cached by id. Once a native ad is
 * set, it sits at position 0 under a placeholder id of 0, so every log row moves down by one.
 * reload reads the ids again, newest first, and empties the cache. release drops the context and
 * inflater, so building rows needs a fresh adapter after that.
 */
package com.fennero.callblocker.blocklog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.fennero.callblocker.R;

public class BlockLogAdapter extends BaseAdapter {
    Context context;
    NativeAd nativeAd;
    View adView;
    @SuppressLint("UseSparseArrays")
    HashMap entryCache = new HashMap();
    /**
     * Ids in display order. Index 0 holds the ad placeholder 0L while an ad is shown.
     */
    List itemIds = new ArrayList();
    private LayoutInflater inflater;

    public BlockLogAdapter(Context context, LayoutInflater inflater) {
        this.inflater = inflater;
        this.context = context;
        reload();
    }

    /**
     * nativeAd must be set before this is called. The filled ad layout is placed inside an emptied
     * block_log_item root, so the ad row uses the same outer container as a log row.
     */
    private View createAdView() {
        View adView = LayoutInflater.from(context).inflate(R.layout.ad_view_item, null);
        TextView adTitle = (TextView) adView.findViewById(R.id.ad_title);
        TextView adBody = (TextView) adView.findViewById(R.id.ad_body);
        ImageView adIcon = (ImageView) adView.findViewById(R.id.ad_icon);
        ViewGroup adChoicesContainer = (ViewGroup) adView.findViewById(R.id.adChoicesParent);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.action_button);
        adTitle.setText(nativeAd.getAdTitle());
        adBody.setText(nativeAd.getAdBody());
        NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adIcon);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // Only the call-to-action button is registered for ad clicks.
        nativeAd.registerViewForInteraction(nativeAdCallToAction);
        adChoicesContainer.addView(new AdChoicesView(context, nativeAd, true));
        RelativeLayout cardWrapper = (RelativeLayout) inflater.inflate(R.layout.block_log_item, null);
        cardWrapper.removeAllViews();
        cardWrapper.addView(adView);
        return cardWrapper;
    }

    /**
     * Returns null for the ad slot. Otherwise it reads the cache first, then the database, using
     * the same lookup as getView.
     */
    public BlockLogEntry getEntry(int position) {
        if (position == 0 && nativeAd != null) {
            return null;
        }
        // position is used directly as an index into itemIds.
        long logId = ((Long) itemIds.get(position)).longValue();
        BlockLogEntry logEntry = (BlockLogEntry) entryCache.get(Long.valueOf(logId));
        if (logEntry == null) {
            logEntry = BlockDatabase.getInstance(context).getBlockLog(logId);
            if (logEntry != null) {
                entryCache.put(Long.valueOf(logId), logEntry);
            } else {
                System.out.print(logId);
            }
        }
        return logEntry;
    }

    /**
     * The placeholder is added back only when both the ad and its view exist, so the positions
     * stay the same as before the reload.
     */
    public synchronized void reload() {
        entryCache.clear();
        itemIds.clear();
        // Replaces the list object itself, so the clear above only empties the old list.
        itemIds = BlockDatabase.getInstance(context).getBlockLogIds();
        if (nativeAd != null && adView != null) {
            itemIds.add(0, 0L);
        }
        notifyDataSetChanged();
    }

    /**
     * A null ad is ignored. A new ad first removes the old placeholder, so there is only one
     * placeholder at a time. For example, [0, 12, 9] becomes [12, 9] and then [0, 12, 9] again.
     */
    public synchronized void setAd(NativeAd nativeAd) {
        if (nativeAd != null) {
            if (this.nativeAd != null) {
                this.nativeAd.unregisterView();
                // Guards the remove when the list is empty.
                if (itemIds.size() > 0) {
                    itemIds.remove(0);
                }
                this.nativeAd = null;
                this.adView = null;
                notifyDataSetChanged();
            }
            this.nativeAd = nativeAd;
            this.adView = createAdView();
            itemIds.add(0, 0L);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the cache and ids but keeps nativeAd and adView.
     */
    public void release() {
        inflater = null;
        context = null;
        entryCache.clear();
        itemIds.clear();
    }

    @Override
    public int getCount() {
        return itemIds.size();
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= itemIds.size()) {
            return null;
        }
        return itemIds.get(position);
    }

    /**
     * Returns the position, not the log id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public synchronized View getView(int position, View view, ViewGroup parent) {
        LogViewHolder viewHolder;
        if (position < 0 || position >= itemIds.size()) {
            return null;
        }
        if (position == 0 && nativeAd != null && adView != null) {
            return adView;
        }
        long logId = ((Long) itemIds.get(position)).longValue();
        // The ad view has no tag, so a recycled ad view is never reused as a log row; a new row is
        // inflated instead.
        if (view == null || view.getTag() == null) {
            viewHolder = new LogViewHolder(this);
            view = inflater.inflate(R.layout.block_log_item, parent, false);
            viewHolder.timeView = (TextView) view.findViewById(R.id.block_time);
            viewHolder.nameView = (TextView) view.findViewById(R.id.block_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (LogViewHolder) view.getTag();
        }
        BlockLogEntry logEntry = (BlockLogEntry) entryCache.get(Long.valueOf(logId));
        if (logEntry == null) {
            logEntry = BlockDatabase.getInstance(context).getBlockLog(logId);
            if (logEntry != null) {
                entryCache.put(Long.valueOf(logId), logEntry);
            } else {
                System.out.print(logId);
            }
        }
        if (logEntry != null) {
            // Shows the date and the time on two lines.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss");
            viewHolder.timeView.setText(format.format(logEntry.getTime()));
            String displayName = logEntry.getContactName();
            // Falls back from name to number, then to the private_number string. For example, a
            // name of "" and a number of "" shows the private-number text.
            if (TextUtils.isEmpty(displayName)) {
                displayName = logEntry.getContactNumber();
            }
            if (TextUtils.isEmpty(displayName)) {
                displayName = context.getResources().getString(R.string.private_number);
            }
            viewHolder.nameView.setText(displayName);
        } else {
            // Shown when no entry could be loaded for this id.
            viewHolder.nameView.setText(context.getResources().getString(R.string.unknown));
        }
        return view;
    }
}
