/*
 * Fragment that hosts a video player with ad playback and forwards its lifecycle to a
 * CarbonVideoPlayerController. The controller is built once the view exists, from the layout's
 * player view and the device language, and it is rebuilt each time the view is recreated.
 * loadVideo hands a video item and an ad config to the controller and starts the ad request, so it
 * can only be called after onViewCreated.
 */
package com.garrinix.carbon.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garrinix.carbon.R;
import com.garrinix.carbon.seamless.config.AdConfig;

import java.util.Locale;

public class CarbonVideoFragment extends Fragment {

    private CarbonVideoPlayerController carbonVideoPlayerController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_carbon_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUi(view);
    }

    @Override
    public void onPause() {
        // The controller is paused before super.onPause, which mirrors onResume, where it is
        // resumed after super.onResume.
        if (null != carbonVideoPlayerController) {
            carbonVideoPlayerController.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != carbonVideoPlayerController) {
            carbonVideoPlayerController.onResume();
        }
    }

    @Override
    public void onDestroy() {

        if (null != carbonVideoPlayerController) {
            carbonVideoPlayerController.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * Null until the fragment's view has been created.
     *
     * @return the video player controller
     */
    public CarbonVideoPlayerController getCarbonVideoPlayerController() {
        return carbonVideoPlayerController;
    }

    /**
     * Whether the current video is playing ad.
     *
     * @return true if it is playing ad, false otherwise.
     */
    public boolean isAdPlaying() {
        // Returns false while the controller has not been built.
        return null != carbonVideoPlayerController && carbonVideoPlayerController.isAdPlaying();
    }

    public void loadVideo(VideoItem item, AdConfig adConfig) {
        carbonVideoPlayerController.setContentVideo(item.getVideoUrl());
        // The ad container and ad config are set only when the item provides a container, but ads
        // are requested with the pre-roll tag either way.
        if (item.getVideoAdContainer() != null) {
            carbonVideoPlayerController.setVideoAdContainer(item.getVideoAdContainer());
            carbonVideoPlayerController.setAdConfig(adConfig);
        }
        carbonVideoPlayerController.requestAndPlayAds(adConfig, item.getPreRollPublisherTag(), true);
    }

    private void initUi(View layout) {
        final CarbonVideoPlayerWithAdPlayback videoPlayerWithAdPlayback = layout.findViewById(R.id.carbon_video_player_with_ad_playback);
        // A controller left over from an earlier view is destroyed before it is replaced.
        if (null != carbonVideoPlayerController) {
            carbonVideoPlayerController.onDestroy();
        }
        carbonVideoPlayerController = new CarbonVideoPlayerController.Builder(getActivity(), layout)
                .videoPlayerWithAdPlayback(videoPlayerWithAdPlayback)
                .language(Locale.getDefault().getLanguage())
                .build();
    }
}
