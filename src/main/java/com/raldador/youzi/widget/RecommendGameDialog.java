/*
 * Shows a centred dialog that recommends games, each with a muted, looping preview video, in one
 * of four layouts chosen by Configs.currentMoreGameType when the dialog is built.
 * refreshPlateVideo stores the video list and fills four slots starting at currentPlayIndex. show
 * checks those slots, binds skin images and click handlers again only when the skin has changed,
 * and then fills names, icons, scores and video for the layout. Arrow buttons, icon taps and
 * swipes change currentPlayIndex, refill the slots where the layout rotates, and redraw. Entering
 * a game or closing dismisses the dialog, and its dismiss listener releases the last player and
 * notifies the caller.
 */
package com.raldador.youzi.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raldador.youzi.R;
import com.raldador.youzi.bean.Game;
import com.raldador.youzi.bean.PlateVideo;
import com.raldador.youzi.util.Configs;
import com.raldador.youzi.util.Util;
import com.raldador.youzi.video.MyVideoController;
import com.yc.video.player.VideoPlayer;
import com.yc.videocache.cache.ProxyVideoCacheManager;

import java.util.Random;

/**
 * Holds one Dialog and one inflated layout for its whole life, so repeated show calls reuse them
 * instead of inflating again.
 */
public class RecommendGameDialog {

    private Dialog dialogGame;
    private Context mContext;
    private RecommendGameDialogListener mDialogListener;
    /**
     * Root view of the layout inflated in the constructor; it stays null when currentMoreGameType
     * matches none of the four cases.
     */
    private View inflate;
    /**
     * The player last passed to showVideo; the dismiss listener pauses and releases it.
     */
    private VideoPlayer currentVideoPlayer;

    private PlateVideo mPlateVideo;
    /**
     * Four consecutive entries of the video list starting at currentPlayIndex, wrapping around.
     * Layout a shows firstVideo, layouts c and d feature secondVideo, and layout b shows all four.
     */
    private PlateVideo.Video.VideoDTO firstVideo, secondVideo, thirdVideo, forthVideo;

    /**
     * Starts at -1 so the first show binds the views unless Configs.currentSkinType is also -1.
     * After that it is compared with the current skin, so images and listeners are rebound only
     * after a skin change.
     */
    private int skinType = -1;
    /**
     * Offset into the video list. Layouts a, c and d use it as a rotating position. Layout b sets
     * it to 0 to 3 to pick which slot is featured, and does not refill the slots.
     */
    private int currentPlayIndex = 0;

    public RecommendGameDialog(Context mContext, RecommendGameDialogListener listener) {

        this.mContext = mContext;
        this.mDialogListener = listener;

        dialogGame = new Dialog(mContext, R.style.common_dialog);
        // Every dismiss goes through this listener, whether it comes from the close button or from
        // entering a game. It stops and frees the last preview before telling the caller.
        dialogGame.setOnDismissListener(dialog -> {
            if (currentVideoPlayer != null) {
                currentVideoPlayer.pause();
                currentVideoPlayer.release();
            }
            if (mDialogListener != null)
                mDialogListener.dialogDismiss();
        });
        // The layout is inflated only here. show switches on the same field and expects it to hold
        // the same value, because inflate keeps this layout. With any value other than a to d, no
        // content view is set and inflate stays null.
        switch (Configs.currentMoreGameType) {
            case "a":
                dialogGame.setContentView(inflate = View.inflate(mContext, R.layout.layout_web_moregame02, null));
                break;
            case "b":
                dialogGame.setContentView(inflate = View.inflate(mContext, R.layout.layout_web_moregame03, null));
                break;
            case "c":
                dialogGame.setContentView(inflate = View.inflate(mContext, R.layout.layout_web_moregame00, null));
                break;
            case "d":
                dialogGame.setContentView(inflate = View.inflate(mContext, R.layout.layout_web_moregame04, null));
                break;
        }
        dialogGame.getWindow().setGravity(Gravity.CENTER);
        dialogGame.getWindow().setWindowAnimations(R.style.popupAnimation);
    }

    /**
     * A null list is ignored, so the previous list and slots stay in place. currentPlayIndex is
     * kept, so a new list is read from the same offset.
     */
    public void refreshPlateVideo(PlateVideo plateVideo) {
        if (plateVideo == null) {
            return;
        }
        mPlateVideo = plateVideo;
        refreshRecommendData();
    }

    private void refreshRecommendData() {
        // Each slot takes its index modulo the list size, so the index may grow past the end. With
        // 5 videos and currentPlayIndex 3 the slots are entries 3, 4, 0 and 1. With 2 videos and
        // index 0 they are 0, 1, 0 and 1, so entries repeat. An empty list makes the modulo divide
        // by zero and throw ArithmeticException.
        firstVideo = mPlateVideo.getVideos().get(currentPlayIndex % mPlateVideo.getVideos().size()).getVideo();
        secondVideo = mPlateVideo.getVideos().get((currentPlayIndex + 1) % mPlateVideo.getVideos().size()).getVideo();
        thirdVideo = mPlateVideo.getVideos().get((currentPlayIndex + 2) % mPlateVideo.getVideos().size()).getVideo();
        forthVideo = mPlateVideo.getVideos().get((currentPlayIndex + 3) % mPlateVideo.getVideos().size()).getVideo();
    }

    public void show() {
        // The slots are null until refreshPlateVideo has run, or when an entry's getVideo returns
        // null. All four must be present, even for layouts that display fewer.
        if (mPlateVideo == null
                || firstVideo == null
                || secondVideo == null
                || thirdVideo == null
                || forthVideo == null) {
            Util.toast("暂无推荐数据，请稍后再试");
            // The listener gets the same dialogDismiss callback as a real dismiss, although the
            // dialog was never shown.
            if (mDialogListener != null)
                mDialogListener.dialogDismiss();
            return;
        }
        // Binding runs only when the skin differs from the last bind. The info step runs on every
        // show, so text, scores and video are refreshed each time.
        switch (Configs.currentMoreGameType) {
            case "a":
                if (skinType != Configs.currentSkinType)
                    initViewA();
                showMoreGame02Info(dialogGame, inflate);
                break;
            case "b":
                if (skinType != Configs.currentSkinType)
                    initViewB();
                showMoreGame03Info(dialogGame, inflate);
                break;
            case "c":
                if (skinType != Configs.currentSkinType)
                    initViewC();
                showMoreGame00Info(dialogGame, inflate);
                break;
            case "d":
                if (skinType != Configs.currentSkinType)
                    initViewD();
                showMoreGame04Info(dialogGame, inflate);
                break;
        }
        // Recorded after binding, so the next show skips binding until the skin changes. For an
        // unknown layout type nothing was bound, but the skin is still recorded.
        skinType = Configs.currentSkinType;

        dialogGame.show();
    }

    /**
     * Sets the skin images for layout a, each resolved by name through Configs.formatResourceName
     * and getIdentifier, and wires its buttons. The enter handlers read firstVideo when clicked
     * rather than when bound, so they follow later slot changes.
     */
    private void initViewA() {
        inflate.findViewById(R.id.moregame_bg02).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_base02"), "mipmap", mContext.getPackageName()));
        inflate.findViewById(R.id.moregame_bt_close02).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_close"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.icon_kk02)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_iconbox02"), "mipmap", mContext.getPackageName()));

        inflate.findViewById(R.id.moregame_entergame02).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_start"), "mipmap", mContext.getPackageName()));
        inflate.findViewById(R.id.moregame_change02).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_change"), "mipmap", mContext.getPackageName()));

        ((ImageView) inflate.findViewById(R.id.moregame_videoback02)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_videoframe"), "mipmap", mContext.getPackageName()));

        inflate.findViewById(R.id.moregame_bt_close02).setOnClickListener(v -> closemoregameUI(dialogGame));
        inflate.findViewById(R.id.icon_img02).setOnClickListener(v -> moregame_entergame(dialogGame, firstVideo.getGame()));
        inflate.findViewById(R.id.gamename_text02).setOnClickListener(v -> moregame_entergame(dialogGame, firstVideo.getGame()));
        inflate.findViewById(R.id.moregame_entergame02).setOnClickListener(v -> moregame_entergame(dialogGame, firstVideo.getGame()));
        // Change only moves forward; the modulo in refreshRecommendData wraps it back to the start
        // of the list.
        inflate.findViewById(R.id.moregame_change02).setOnClickListener(v -> {
            currentPlayIndex++;
            refreshRecommendData();
            showMoreGame02Info(dialogGame, inflate);
        });
    }

    /**
     * Sets the skin images for layout b: a frame and an icon box for each of the four icons, plus
     * the name shadow, start button and video frame. Then it wires the close, enter and icon-tap
     * handlers.
     */
    private void initViewB() {
        inflate.findViewById(R.id.moregame_bg03).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_base03"), "mipmap", mContext.getPackageName()));
        inflate.findViewById(R.id.moregame_bt_close03).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_close"), "mipmap", mContext.getPackageName()));

        ((ImageView) inflate.findViewById(R.id.moregame_nameshadow)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_nameshadow"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.moregame_player_frame01)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_players"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.icon_kk03_01)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_iconbox03"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.moregame_player_frame02)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_players"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.icon_kk03_02)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_iconbox03"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.moregame_player_frame03)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_players"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.icon_kk03_03)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_iconbox03"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.moregame_player_frame04)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_players"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.icon_kk03_04)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_iconbox03"), "mipmap", mContext.getPackageName()));

        inflate.findViewById(R.id.moregame_entergame03).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_start"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.moregame_videoback03)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_videoframe"), "mipmap", mContext.getPackageName()));

        inflate.findViewById(R.id.moregame_bt_close03).setOnClickListener(v -> closemoregameUI(dialogGame));
        // featuredVideo03 is evaluated at click time, so these three views enter whichever game
        // the last icon tap featured.
        inflate.findViewById(R.id.moregame_nameshadow).setOnClickListener(v -> moregame_entergame(dialogGame, featuredVideo03().getGame()));
        inflate.findViewById(R.id.gamename_text03).setOnClickListener(v -> moregame_entergame(dialogGame, featuredVideo03().getGame()));
        inflate.findViewById(R.id.moregame_entergame03).setOnClickListener(v -> moregame_entergame(dialogGame, featuredVideo03().getGame()));
        // Icon taps only choose the featured slot and leave the four slots as they are. Because
        // refreshRecommendData also uses currentPlayIndex as its offset, a later refreshPlateVideo
        // after tapping the third icon (index 2) fills the slots from list entry 2 onward and
        // features the third of them.
        inflate.findViewById(R.id.icon_img03_01).setOnClickListener(v -> {
            currentPlayIndex = 0;
            showMoreGame03Info(dialogGame, inflate);
        });
        inflate.findViewById(R.id.icon_img03_02).setOnClickListener(v -> {
            currentPlayIndex = 1;
            showMoreGame03Info(dialogGame, inflate);
        });
        inflate.findViewById(R.id.icon_img03_03).setOnClickListener(v -> {
            currentPlayIndex = 2;
            showMoreGame03Info(dialogGame, inflate);
        });
        inflate.findViewById(R.id.icon_img03_04).setOnClickListener(v -> {
            currentPlayIndex = 3;
            showMoreGame03Info(dialogGame, inflate);
        });
    }

    /**
     * Sets the skin images for layout c, including the left and right arrows. It also colours the
     * name and score text white for the Candy skin, black for Purple, and colorMoregameName
     * otherwise, then wires the buttons.
     */
    private void initViewC() {
        inflate.findViewById(R.id.moregame_bg).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_back"), "mipmap", mContext.getPackageName()));
        inflate.findViewById(R.id.moregame_bt_close).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("continue_game_bt_close"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.tv_continue_tip_moregame)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("popgametitle"), "mipmap", mContext.getPackageName()));

        ((ImageView) inflate.findViewById(R.id.icon_horback)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("icon_horback"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.gamename_back)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("gamename_back"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.icon_kk)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_iconbox02"), "mipmap", mContext.getPackageName()));

        inflate.findViewById(R.id.moregame_entergame).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("opengame_inweb"), "mipmap", mContext.getPackageName()));
        inflate.findViewById(R.id.moregame_leftbtn).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_left"), "mipmap", mContext.getPackageName()));
        inflate.findViewById(R.id.moregame_rightbtn).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_right"), "mipmap", mContext.getPackageName()));

        ((ImageView) inflate.findViewById(R.id.moregame_videoback)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_videoframe"), "mipmap", mContext.getPackageName()));

        ((TextView) inflate.findViewById(R.id.gamename_text)).setTextColor(mContext.getResources().getColor(Configs.currentSkinType == Configs.SkinStyle.Candy.ordinal() ? R.color.colorWhite : Configs.currentSkinType == Configs.SkinStyle.Purple.ordinal() ? R.color.colorBlack : R.color.colorMoregameName));
        ((TextView) inflate.findViewById(R.id.gamescore_text)).setTextColor(mContext.getResources().getColor(Configs.currentSkinType == Configs.SkinStyle.Candy.ordinal() ? R.color.colorWhite : Configs.currentSkinType == Configs.SkinStyle.Purple.ordinal() ? R.color.colorBlack : R.color.colorMoregameName));

        inflate.findViewById(R.id.moregame_bt_close).setOnClickListener(v -> closemoregameUI(dialogGame));
        // Layout c features the second slot, as showMoreGame00Info does, so the game entered is
        // the one whose name and video are on screen.
        inflate.findViewById(R.id.icon_img).setOnClickListener(v -> moregame_entergame(dialogGame, secondVideo.getGame()));
        inflate.findViewById(R.id.gamename_text).setOnClickListener(v -> moregame_entergame(dialogGame, secondVideo.getGame()));
        inflate.findViewById(R.id.moregame_entergame).setOnClickListener(v -> moregame_entergame(dialogGame, secondVideo.getGame()));
        inflate.findViewById(R.id.moregame_rightbtn).setOnClickListener(v -> {
            currentPlayIndex++;
            refreshRecommendData();
            showMoreGame00Info(dialogGame, inflate);
        });
        // Stepping left from 0 jumps to the last entry. With 5 videos, 0 becomes 4 and the slots
        // read 4, 0, 1 and 2.
        inflate.findViewById(R.id.moregame_leftbtn).setOnClickListener(v -> {
            currentPlayIndex--;
            if (currentPlayIndex < 0)
                currentPlayIndex = mPlateVideo.getVideos().size() - 1;
            refreshRecommendData();
            showMoreGame00Info(dialogGame, inflate);
        });
    }

    /**
     * Sets the skin images for layout d: side cards on the left and right, a middle card with its
     * enter button, and small and large arrows. It then wires clicks and a swipe handler that all
     * share the same index steps.
     */
    private void initViewD() {
        inflate.findViewById(R.id.moregame_bg04).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_base04"), "mipmap", mContext.getPackageName()));
        inflate.findViewById(R.id.moregame_bt_close04).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_close"), "mipmap", mContext.getPackageName()));

        // The video frames and the middle icon box in this layout are loaded through Glide by
        // resource id; the other images are set directly with setImageResource.
        Glide.with(mContext)
                .load(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_videoframe04_sidemask"), "mipmap", mContext.getPackageName()))
                .into((ImageView) inflate.findViewById(R.id.moregame_videoback04_left));
        ((ImageView) inflate.findViewById(R.id.moregame_videoshadow_left)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_videoshadow"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.icon_box_left)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_iconbox03"), "mipmap", mContext.getPackageName()));

        Glide.with(mContext)
                .load(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_videoframe04_sidemask"), "mipmap", mContext.getPackageName()))
                .into((ImageView) inflate.findViewById(R.id.moregame_videoback04_right));
        ((ImageView) inflate.findViewById(R.id.moregame_videoshadow_right)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_videoshadow"), "mipmap", mContext.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.moregame_entergame_right)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_enter04"), "mipmap", mContext.getPackageName()));

        inflate.findViewById(R.id.moregame_leftbtn04).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_left04"), "mipmap", mContext.getPackageName()));
        inflate.findViewById(R.id.moregame_rightbtn04).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_right04"), "mipmap", mContext.getPackageName()));

        Glide.with(mContext)
                .load(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_videoframe04"), "mipmap", mContext.getPackageName()))
                .into((ImageView) inflate.findViewById(R.id.moregame_videoback04));
        ((ImageView) inflate.findViewById(R.id.moregame_videoshadow)).setImageResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_videoshadow"), "mipmap", mContext.getPackageName()));

        inflate.findViewById(R.id.moregame_middle_enter).setBackgroundResource(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_enter04"), "mipmap", mContext.getPackageName()));

        Glide.with(mContext)
                .load(mContext.getResources().getIdentifier(Configs.formatResourceName("moregame_iconbox02"), "mipmap", mContext.getPackageName()))
                .into((ImageView) inflate.findViewById(R.id.icon_kk04));

        inflate.findViewById(R.id.moregame_bt_close04).setOnClickListener(v -> closemoregameUI(dialogGame));
        // The middle card shows the second slot, so all three middle views enter that game.
        inflate.findViewById(R.id.moregame_middle_enter).setOnClickListener(v -> moregame_entergame(dialogGame, secondVideo.getGame()));
        inflate.findViewById(R.id.gamename_middle_text04).setOnClickListener(v -> moregame_entergame(dialogGame, secondVideo.getGame()));
        inflate.findViewById(R.id.icon_img04).setOnClickListener(v -> moregame_entergame(dialogGame, secondVideo.getGame()));

        // Each direction has a large view and a small view, and both run the same step: right
        // advances and left goes back with the same wrap to the last entry.
        inflate.findViewById(R.id.moregame_rightbtn04_big).setOnClickListener(v -> {
            currentPlayIndex++;
            refreshRecommendData();
            showMoreGame04Info(dialogGame, inflate);
        });
        inflate.findViewById(R.id.moregame_rightbtn04).setOnClickListener(v -> {
            currentPlayIndex++;
            refreshRecommendData();
            showMoreGame04Info(dialogGame, inflate);
        });
        inflate.findViewById(R.id.moregame_leftbtn04_big).setOnClickListener(v -> {
            currentPlayIndex--;
            if (currentPlayIndex < 0)
                currentPlayIndex = mPlateVideo.getVideos().size() - 1;
            refreshRecommendData();
            showMoreGame04Info(dialogGame, inflate);
        });
        inflate.findViewById(R.id.moregame_leftbtn04).setOnClickListener(v -> {
            currentPlayIndex--;
            if (currentPlayIndex < 0)
                currentPlayIndex = mPlateVideo.getVideos().size() - 1;
            refreshRecommendData();
            showMoreGame04Info(dialogGame, inflate);
        });

        // Horizontal swipe of more than 30px turns the page
        inflate.findViewById(R.id.scroll_pageturning).setOnTouchListener(new View.OnTouchListener() {
            // Raw screen X of the last ACTION_DOWN, kept between calls because this listener
            // instance lives as long as the view.
            float startX = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: down at 100 and up at 160 gives 60, which moves to the next
                        // entry, while up at 120 gives 20 and changes nothing. A rightward swipe
                        // advances and a leftward swipe goes back.
                        float at = event.getRawX() - startX;
                        if (at > 30f) {
                            currentPlayIndex++;
                            refreshRecommendData();
                            showMoreGame04Info(dialogGame, inflate);
                        } else if (at < -30f) {
                            currentPlayIndex--;
                            if (currentPlayIndex < 0)
                                currentPlayIndex = mPlateVideo.getVideos().size() - 1;
                            refreshRecommendData();
                            showMoreGame04Info(dialogGame, inflate);
                        }
                        break;
                }
                // Returning true consumes every event, including ACTION_DOWN, so the view keeps
                // receiving the gesture through ACTION_UP.
                return true;
            }
        });
    }

    /**
     * Layout c shows only the second slot: its icon, name, score and preview video.
     */
    private void showMoreGame00Info(Dialog dialog, View inflate) {
        Game.GameDTO game = secondVideo.getGame();
        Util.glideLoadImage(mContext, game.getSquareIcon(), (ImageView) inflate.findViewById(R.id.icon_img));
        ((TextView) inflate.findViewById(R.id.gamename_text)).setText(game.getName());
        // nextInt returns 0 to id−1, so the score falls between 9.0 and 9.99. For example, id 250
        // and a draw of 173 give 73, then 0.73, then about 9.73. With an id under 100 the range
        // narrows; id 50 gives at most 9.49. A new draw is made on each call, and an id of 0 or
        // below makes nextInt throw IllegalArgumentException.
        float hotNum = (new Random().nextInt(game.getId()) % 100) / 100.0F + 9.0F;
        ((TextView) inflate.findViewById(R.id.gamescore_text)).setText(String.valueOf(hotNum));
        VideoPlayer videoPlayer = inflate.findViewById(R.id.moregame_videoPlayer);
        showVideo(videoPlayer, dialog, secondVideo);
    }

    /**
     * Layout a shows only the first slot, scored the same way as the other layouts.
     */
    private void showMoreGame02Info(Dialog dialog, View inflate) {
        Game.GameDTO game = firstVideo.getGame();
        Util.glideLoadImage(mContext, game.getSquareIcon(), (ImageView) inflate.findViewById(R.id.icon_img02));
        ((TextView) inflate.findViewById(R.id.gamename_text02)).setText(game.getName());
        float hotNum = (new Random().nextInt(game.getId()) % 100) / 100.0F + 9.0F;
        ((TextView) inflate.findViewById(R.id.gamescore_text02)).setText(String.valueOf(hotNum));
        VideoPlayer videoPlayer = inflate.findViewById(R.id.moregame_videoPlayer02);
        showVideo(videoPlayer, dialog, firstVideo);
    }

    /**
     * Fills all four icons and their player counts, then shows the name, score and video of the
     * slot that featuredVideo03 picks.
     */
    private void showMoreGame03Info(Dialog dialog, View inflate) {
        Util.glideLoadImage(mContext, firstVideo.getGame().getSquareIcon(), (ImageView) inflate.findViewById(R.id.icon_img03_01));
        Util.glideLoadImage(mContext, secondVideo.getGame().getSquareIcon(), (ImageView) inflate.findViewById(R.id.icon_img03_02));
        Util.glideLoadImage(mContext, thirdVideo.getGame().getSquareIcon(), (ImageView) inflate.findViewById(R.id.icon_img03_03));
        Util.glideLoadImage(mContext, forthVideo.getGame().getSquareIcon(), (ImageView) inflate.findViewById(R.id.icon_img03_04));
        // 总在玩人数
        int mintmp=firstVideo.getGame().getMinPlaying();
        int maxtmp=firstVideo.getGame().getMaxPlaying();
        // Math.random is in [0, 1), so truncation gives an integer from min to max inclusive. For
        // example, min 100, max 200 and a draw of 0.5 give 150.5, shown as 150. A fresh count is
        // drawn for each slot on every call.
        int count=(int) (mintmp+Math.random()*(maxtmp-mintmp+1));
        ((TextView) inflate.findViewById(R.id.gamescore_text_players_01)).setText(count + "人在玩");
        mintmp=secondVideo.getGame().getMinPlaying();
        maxtmp=secondVideo.getGame().getMaxPlaying();
        count=(int) (mintmp+Math.random()*(maxtmp-mintmp+1));
        ((TextView) inflate.findViewById(R.id.gamescore_text_players_02)).setText(count + "人在玩");
        mintmp=thirdVideo.getGame().getMinPlaying();
        maxtmp=thirdVideo.getGame().getMaxPlaying();
        count=(int) (mintmp+Math.random()*(maxtmp-mintmp+1));
        ((TextView) inflate.findViewById(R.id.gamescore_text_players_03)).setText(count + "人在玩");
        mintmp=forthVideo.getGame().getMinPlaying();
        maxtmp=forthVideo.getGame().getMaxPlaying();
        count=(int) (mintmp+Math.random()*(maxtmp-mintmp+1));
        ((TextView) inflate.findViewById(R.id.gamescore_text_players_04)).setText(count + "人在玩");

        PlateVideo.Video.VideoDTO videoDTO = featuredVideo03();

        Game.GameDTO game = videoDTO.getGame();
        ((TextView) inflate.findViewById(R.id.gamename_text03)).setText(game.getName());
        float hotNum = (new Random().nextInt(game.getId()) % 100) / 100.0F + 9.0F;
        ((TextView) inflate.findViewById(R.id.gamescore_text03)).setText(String.valueOf(hotNum));
        VideoPlayer videoPlayer = inflate.findViewById(R.id.moregame_videoPlayer03);
        showVideo(videoPlayer, dialog, videoDTO);
    }

    /** Layout "b": the slot that currentPlayIndex selects, whose name and video are featured. */
    private PlateVideo.Video.VideoDTO featuredVideo03() {
        // Any index outside 0 to 3 falls back to firstVideo.
        PlateVideo.Video.VideoDTO videoDTO = firstVideo;
        if (currentPlayIndex == 0)
            videoDTO = firstVideo;
        else if (currentPlayIndex == 1)
            videoDTO = secondVideo;
        else if (currentPlayIndex == 2)
            videoDTO = thirdVideo;
        else if (currentPlayIndex == 3)
            videoDTO = forthVideo;
        return videoDTO;
    }

    /**
     * The left card shows the first slot's icon and preview image, and the right card shows the
     * third slot's image and name. The middle shows the second slot's icon, name, score and
     * playing video; the fourth slot is not shown.
     */
    private void showMoreGame04Info(Dialog dialog, View inflate) {
        Game.GameDTO leftGame = firstVideo.getGame();
        Util.glideLoadImage(mContext, leftGame.getSquareIcon(), (ImageView) inflate.findViewById(R.id.icon_left));
        Util.glideLoadImage(mContext, firstVideo.getImagePath(), (ImageView) inflate.findViewById(R.id.moregame_img_left));

        Game.GameDTO rightGame = thirdVideo.getGame();
        Util.glideLoadImage(mContext, thirdVideo.getImagePath(), (ImageView) inflate.findViewById(R.id.moregame_img_right));
        ((TextView) inflate.findViewById(R.id.gamename_right_text04)).setText(rightGame.getName());

        Game.GameDTO game = secondVideo.getGame();
        Util.glideLoadImage(mContext, game.getSquareIcon(), (ImageView) inflate.findViewById(R.id.icon_img04));
        ((TextView) inflate.findViewById(R.id.gamename_middle_text04)).setText(game.getName());
        float hotNum = (new Random().nextInt(game.getId()) % 100) / 100.0F + 9.0F;
        ((TextView) inflate.findViewById(R.id.gamescore_text04)).setText(String.valueOf(hotNum));
        VideoPlayer videoPlayer = inflate.findViewById(R.id.moregame_videoPlayer04);
        showVideo(videoPlayer, dialog, secondVideo);
    }

    /**
     * Dismisses first, so the dismiss listener releases the preview and notifies the caller before
     * the game starts. The DTO is wrapped in a new Game that carries its id and data.
     */
    public void moregame_entergame(Dialog alertDialog, Game.GameDTO game) {
        alertDialog.dismiss();

        Game gameTmp = new Game();
        gameTmp.setGameId(game.getId());
        gameTmp.setGame(game);
        Util.startGame(mContext, -1, gameTmp);
    }

    /**
     * Only dismisses; the release and the callback come from the dismiss listener.
     */
    public void closemoregameUI(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Pauses and releases the target player before configuring it again, and records it so the
     * dismiss listener frees the player used last. In layout d the same player is reused on every
     * page turn.
     */
    private void showVideo(VideoPlayer videoPlayer, Dialog alertDialog, PlateVideo.Video.VideoDTO videoRes) {
        videoPlayer.pause();
        videoPlayer.release();
        currentVideoPlayer = videoPlayer;

        MyVideoController controller = new MyVideoController(mContext);
        // The thumbnail shown before playback is the entry's preview image.
        Util.glideLoadImage(mContext, videoRes.getImagePath(), controller.getThumb());
        // A single tap enters the game of the entry captured here, which matches the slot shown
        // when this call ran.
        controller.setOnSingleTapListener(() -> {
            moregame_entergame(alertDialog, videoRes.getGame());
        });
        videoPlayer.setController(controller);
        // The remote video path goes through the cache proxy, and the player gets the proxy's URL
        // instead of the remote one.
        videoPlayer.setUrl(ProxyVideoCacheManager.getProxy(mContext).getProxyUrl("http://cdn.example/" + videoRes.getVideoPath()));
        videoPlayer.setScreenScaleType(5);
        // Looping, and mute set right after start, keep the preview silent and repeating while the
        // dialog is open.
        videoPlayer.setLooping(true);
        videoPlayer.start();
        videoPlayer.setMute(true);
    }


    /**
     * Called both when the dialog is dismissed and when show finds no slot data.
     */
    public interface RecommendGameDialogListener {
        void dialogDismiss();
    }

}
