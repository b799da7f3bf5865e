/*
 * Shows a screen where the user picks a skin from a wheel and sees it applied at once. onCreate
 * sets the layout and wires the back and app wall buttons. It then starts a pulsing animation on
 * the app wall icon and fills the wheel with skin names. Finally it registers SkinWheelListener,
 * moves the wheel to the stored skin and applies the colors. Each later wheel change calls
 * onSkinSelected, which stores the skin through SkinManager and repaints the panel, button, texts
 * and backgrounds.
 */
package com.fennero.common.skins;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.fennero.common.appwall.AppWallActivity;
import com.fennero.common.customdialog.DialogColorIds;
import com.fennero.common.customdialog.DialogViewIds;
import com.fennero.common.customdialog.LayoutResources;
import com.fennero.common.customdialog.ResId;
import com.fennero.common.widget.ArrayWheelAdapter;
import com.fennero.common.widget.WheelView;

public class SkinsActivity extends Activity implements View.OnClickListener {

    private String adId;

    private void applyWheelSkin(WheelView wheelView) {
        // Reads the stored skin with fallback 0. Ids 0 to 2 map to the same wheel position, and
        // any other id shows position 0.
        switch (SkinManager.getCurrentSkin(this, 0)) {
        case 0:
            wheelView.setCurrentItem(0);
            break;
        case 1:
            wheelView.setCurrentItem(1);
            break;
        case 2:
        	wheelView.setCurrentItem(2);
        	break;
        default:
            wheelView.setCurrentItem(0);
            break;
        }
    }

    void applySkinColors() {
        // Every call here passes 2 as the default skin id, so skin 2 is used while no choice has
        // been stored.
        SkinManager.applyBackgrounds(this, ResId.skinsPanel, ResId.skinsButton, 2);
        SkinManager.applyTextColor(this, ResId.skinsTitleText, 2);
        SkinManager.applyTextColor(this, ResId.skinsLabelText, 2);
        SkinManager.applyBackgroundRes(this, ResId.skinsTopBackground, 2);
        SkinManager.applyBackgroundRes(this, ResId.skinsBottomBackground, 2);
        
    }

    void onSkinSelected(int skinIndex) {
        // Wheel positions 0 to 2 are stored as skin ids 0 to 2, and any other position is stored
        // as 0.
        switch (skinIndex) {
        case 0:
            SkinManager.setCurrentSkin(this, 0);
            break;
        case 1:
            SkinManager.setCurrentSkin(this, 1);
            break;
        case 2:
        	SkinManager.setCurrentSkin(this, 2);
        	break;
        default:
            SkinManager.setCurrentSkin(this, 0);
            break;
        }

        // Repaints immediately so the newly stored skin is visible without reopening the screen.
        applySkinColors();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResId.backButton) {
            finish();
            // Called after finish so the custom enter and exit animations replace the default
            // transition.
            overridePendingTransition(DialogColorIds.enterAnimId, DialogColorIds.exitAnimId);
        }
        else if (id == ResId.appWallButton) {
            Intent appWallIntent = new Intent(this, AppWallActivity.class);
            startActivity(appWallIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // adId comes from the "ad_id" extra and falls back to a fixed default when missing or
        // empty. It stays null only when there is no intent.
        adId = null;
        Intent intent = getIntent();
        if (intent != null) {
            adId = intent.getStringExtra("ad_id");
            if (adId == null || adId.length() == 0)
                adId = "YOUR_AD_UNIT_ID";
        }

        setContentView(LayoutResources.skinsActivity);
        findViewById(ResId.backButton).setOnClickListener(this);
        findViewById(ResId.appWallButton).setOnClickListener(this);

        View appWallIcon = findViewById(ResId.appWallIcon);
        // Scales between 0.8 and 1.2 around the view's center. With REVERSE, INFINITE and 500 ms,
        // the icon grows for half a second, shrinks for half a second, and repeats.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setDuration(500);
        appWallIcon.startAnimation(scaleAnimation);

        WheelView skinsMenu = (WheelView) findViewById(ResId.skinsWheel);

        String[] itemList = getResources().getStringArray(DialogViewIds.skinNamesArrayId);
        // Shows three skin names at a time on the wheel.
        skinsMenu.setVisibleItems(3);
        skinsMenu.setViewAdapter(new ArrayWheelAdapter(itemList));
        skinsMenu.addChangingListener(new SkinWheelListener(this));
        // Runs after the adapter is set, so the wheel has items to position on.
        applyWheelSkin(skinsMenu);

        // Applies the stored skin's colors when the screen first opens.
        applySkinColors();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
