/*
 * Handles one native banner load result from the mediation SDK. An error or an empty list calls
 * callback.onError and hides the banner view. A success calls onSuccess, stores the first ad in
 * mainActivity.nativeBannerAd, fills the shared banner view with its title and description, and
 * sets the back button. It then starts a Glide load of the first image, whose listener registers
 * the ad once the image loads or fails.
 */
package demo;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mibeto.bgmnq.mi.R;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;

class NativeBannerFeedListener implements MMAdFeed.FeedAdListener {
    final MainActivity mainActivity;
    final MainActivity.BannerLoadCallback callback;
    /**
     * Kept for the close and click listeners, which reload with the same callback and flag.
     */
    final boolean hideButton;
    NativeBannerFeedListener(MainActivity act,MainActivity.BannerLoadCallback cb,final boolean hide) {
        mainActivity=act;
        callback=cb;
        hideButton=hide;
    }
    @Override
    public void onFeedAdLoadError(MMAdError error) {
        callback.onError();
        mainActivity.hideNativeBanner();
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> feedAdList) {
        if (feedAdList == null || feedAdList.size() == 0) {
            callback.onError();
            if(mainActivity.nativeBannerView!=null)
                mainActivity.nativeBannerView.setVisibility(View.INVISIBLE);
            return;
        }
        callback.onSuccess();
        // Replacing the activity field makes any older pending Glide listener skip registering its
        // own ad.
        mainActivity.nativeBannerAd = feedAdList.get(0);
        mainActivity.logFeedAd(mainActivity.nativeBannerAd);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY);
        if(mainActivity.nativeBannerView==null) {
            mainActivity.nativeBannerView = mainActivity.getLayoutInflater().inflate(R.layout.view_ad_banner, null);
            mainActivity.addContentView(mainActivity.nativeBannerView, lp);
            // A newly inflated view starts invisible, and showNativeBanner makes it visible.
            mainActivity.nativeBannerView.setVisibility(View.INVISIBLE);
        }
        ImageView imgIcon=mainActivity.nativeBannerView.findViewById(R.id.imgIcon);

        imgIcon.setVisibility(View.VISIBLE);
        final View adView = mainActivity.nativeBannerView.findViewById(R.id.view_ad_view);
        TextView labelTitle = mainActivity.nativeBannerView.findViewById(R.id.labelTitle);
        labelTitle.setText(mainActivity.nativeBannerAd.getTitle());
        TextView labelTitle1 = mainActivity.nativeBannerView.findViewById(R.id.labelTitle1);
        labelTitle1.setText(mainActivity.nativeBannerAd.getDescription());

        List<View> clickViews = new ArrayList<View>();
        clickViews.add(imgIcon);

        List<View> creativeViews = new ArrayList<View>();
        creativeViews.add(labelTitle);


        Button btnBack=mainActivity.nativeBannerView.findViewById(R.id.btnBack);
        // Both branches set visibility because the view and its button are reused across loads
        // that may pass different flags.
        if(hideButton) {
            btnBack.setVisibility(View.INVISIBLE);
        }
        else {
            btnBack.setVisibility(View.VISIBLE);
        }

        // 640x320 px creative area, passed on to registerView.
        final FrameLayout.LayoutParams creativeLp = new FrameLayout.LayoutParams(640, 320);


        btnBack.setOnClickListener(new NativeBannerCloseListener(this));

        RequestBuilder<Bitmap> requestBuilder = Glide.with(mainActivity.nativeBannerView.getContext()).asBitmap();
        // Only the first URL is loaded: "a\nb\n" splits to "a" at index 0.
        requestBuilder.load(mainActivity.getImageUrls(mainActivity.nativeBannerAd).split("\n")[0]).listener(
                new NativeBannerGlideListener(this,
                        adView,
                        clickViews,
                        creativeViews,
                        creativeLp,
                        imgIcon))
                .into(imgIcon);
    }
}
