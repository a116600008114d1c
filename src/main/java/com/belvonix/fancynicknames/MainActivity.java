/*
 * Runs the app's main screen: a navigation drawer and four tab layouts, each of which shows one
 * fragment in frameLay and highlights its own icon and label. onCreate binds the views, sets up
 * OneSignal push notifications, runs the Gdpr helper, and asks Google Play for update info; an
 * immediate update it starts reports back through onActivityResult under the shared REQUEST_CODE.
 * Every switch goes through createFr, which sets fragmentManager on first use. onBackPressed reads
 * fragmentManager, so it depends on the createFr call at the end of onCreate having run first.
 * Back does not leave the screen; it resets to the generator tab.
 */
package com.belvonix.fancynicknames;

import android.content.Intent;
import android.content.IntentSender;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.belvonix.fancynicknames.activity.Favorite_ac;
import com.belvonix.fancynicknames.fr.Generator_fr;
import com.belvonix.fancynicknames.fr.Nickname_fr;
import com.belvonix.fancynicknames.fr.Setting_fr;
import com.belvonix.fancynicknames.fr.Tools_fr;
import com.onesignal.OneSignal;

public class MainActivity extends AppCompatActivity {

    DrawerLayout drawerLay;
    MaterialToolbar material_toolbar;
    NavigationView navigationView;
    /**
     * First header view of the navigation drawer. nav_backImg and rel_saveBtn are looked up inside
     * it rather than on the activity.
     */
    View view;
    ImageView nav_backImg;
    RelativeLayout rel_saveBtn;
    /**
     * Tab layouts looked up on the activity itself. Their click listeners switch the fragment but,
     * unlike the drawer menu handlers, never close the drawer.
     */
    LinearLayout lay_generator,lay_tool,lay_nickname,lay_setting;
    /**
     * Icons pair with the labels below by position: generator, tools, nickname, setting. Every
     * handler tints exactly one pair with navigation_color and the other three black, so only one
     * tab looks selected at a time.
     */
    ImageView generator_ic,tools_ic,nickmame_ic,setting_ic;
    TextView tv_generator,tv_tools,tv_nickname,tv_setting;
    /**
     * Assigned only inside createFr, so it stays null until the first createFr call at the end of
     * onCreate.
     */
    FragmentManager fragmentManager;
    /**
     * Replaced by a fresh transaction on each createFr call; a committed transaction is never
     * reused.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Holds only the fragment shown at startup; later switches pass new instances straight to
     * createFr and leave this field unchanged.
     */
    Fragment fr;
    /**
     * Links the update flow started in the Play update check to the matching branch of
     * onActivityResult; both places read this same value, 11.
     */
    private int REQUEST_CODE = 11;

    /**
     * Passed to OneSignal.setAppId in onCreate, after initWithContext has given the SDK a context.
     */
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because the views exist only once this layout
        // is inflated.
        setContentView(R.layout.activity_main);
        drawerLay = findViewById(R.id.drawerLay);
        material_toolbar = findViewById(R.id.material_toolbar);
        navigationView = findViewById(R.id.navigationView);
        view = navigationView.getHeaderView(0);
        nav_backImg = view.findViewById(R.id.nav_backImg);
        rel_saveBtn = view.findViewById(R.id.rel_saveBtn);
        lay_generator = findViewById(R.id.lay_generator);
        lay_tool = findViewById(R.id.lay_tool);
        lay_nickname = findViewById(R.id.lay_nickname);
        lay_setting = findViewById(R.id.lay_setting);
        generator_ic = findViewById(R.id.generator_ic);
        tools_ic = findViewById(R.id.tools_ic);
        nickmame_ic = findViewById(R.id.nickmame_ic);
        setting_ic = findViewById(R.id.setting_ic);
        tv_generator = findViewById(R.id.tv_generator);
        tv_tools = findViewById(R.id.tv_tools);
        tv_nickname = findViewById(R.id.tv_nickname);
        tv_setting = findViewById(R.id.tv_setting);



        //noti

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // The preceding call sets SDK logcat output to VERBOSE and on-screen log alerts to NONE.
        // Init with context, then app id, then the permission prompt is the order the push setup
        // keeps.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        // Sits in onCreate, so the prompt call is made again each time the activity is created.
        OneSignal.promptForPushNotifications();

        // Built with this activity and run once per onCreate, after the push setup.
        Gdpr gdpr = new Gdpr(this);
        gdpr.setGdpr();

       //update
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);

        // The lookup is asynchronous and only a success listener is attached, so a failed lookup
        // leads to no further step here.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Both checks must pass. For example, if an update is available but only the
                // flexible type is allowed, the condition is false and nothing is started.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE & appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        // Starts the full-screen immediate update flow; its outcome arrives in
                        // onActivityResult with requestCode 11.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo,AppUpdateType.IMMEDIATE,MainActivity.this,REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        // Wraps the checked exception in an unchecked one so it can leave the
                        // listener, whose method cannot declare it.
                        throw new RuntimeException(e);
                    }

                }
            }
        });



        // The toggle is registered as a drawer listener so the toolbar's drawer icon follows the
        // drawer as it opens and closes; syncState puts that icon on the toolbar.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(MainActivity.this,drawerLay,material_toolbar,R.string.openDraw,R.string.closeDraw);
        drawerLay.addDrawerListener(toggle);
        toggle.syncState();

        // Opens the favorites screen as a new activity on top of this one; the drawer is left as
        // it is.
        rel_saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Favorite_ac.class));
            }
        });

        nav_backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses Gravity.LEFT, while the menu handlers use GravityCompat.START; in
                // left-to-right layouts both refer to the same drawer edge.
                drawerLay.closeDrawer(Gravity.LEFT);
            }
        });
        // Compares the chosen item's id with four menu ids. Each match recolors the tabs, shows a
        // new fragment and closes the drawer.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Every branch below follows the same three steps as this one: tint the chosen
                // pair navigation_color and the rest black, replace the fragment, then close the
                // drawer.
                if (item.getItemId()==R.id.generator){
                    generator_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.navigation_color)));
                    tools_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    nickmame_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    setting_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    tv_generator.setTextColor(getResources().getColor(R.color.navigation_color));
                    tv_tools.setTextColor(getResources().getColor(R.color.black));
                    tv_nickname.setTextColor(getResources().getColor(R.color.black));
                    tv_setting.setTextColor(getResources().getColor(R.color.black));
                    // A new instance is built on each selection, so picking the tab already shown
                    // still replaces it and drops its state.
                    Generator_fr generator_fr = new Generator_fr();
                    createFr(generator_fr);
                    // Closes only after createFr has scheduled the switch, so the new content is
                    // in place as the drawer slides away.
                    drawerLay.closeDrawer(GravityCompat.START);
                }
                else if (item.getItemId()==R.id.tools){
                    generator_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    tools_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.navigation_color)));
                    nickmame_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    setting_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    tv_generator.setTextColor(getResources().getColor(R.color.black));
                    tv_tools.setTextColor(getResources().getColor(R.color.navigation_color));
                    tv_nickname.setTextColor(getResources().getColor(R.color.black));
                    tv_setting.setTextColor(getResources().getColor(R.color.black));
                    Tools_fr tools_fr = new Tools_fr();
                    createFr(tools_fr);
                    drawerLay.closeDrawer(GravityCompat.START);
                }
                else if (item.getItemId()==R.id.nickname){
                    generator_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    tools_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    nickmame_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.navigation_color)));
                    setting_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    tv_generator.setTextColor(getResources().getColor(R.color.black));
                    tv_tools.setTextColor(getResources().getColor(R.color.black));
                    tv_nickname.setTextColor(getResources().getColor(R.color.navigation_color));
                    tv_setting.setTextColor(getResources().getColor(R.color.black));
                    Nickname_fr nickname_fr= new Nickname_fr();
                    createFr(nickname_fr);
                    drawerLay.closeDrawer(GravityCompat.START);
                }
                else if (item.getItemId()==R.id.setting){
                    generator_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    tools_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    nickmame_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                    setting_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.navigation_color)));
                    tv_generator.setTextColor(getResources().getColor(R.color.black));
                    tv_tools.setTextColor(getResources().getColor(R.color.black));
                    tv_nickname.setTextColor(getResources().getColor(R.color.black));
                    tv_setting.setTextColor(getResources().getColor(R.color.navigation_color));
                    Setting_fr setting_fr=new Setting_fr();
                    createFr(setting_fr);
                    drawerLay.closeDrawer(GravityCompat.START);
                }

                // Returns true for every id, including one none of the branches matched; true
                // marks the item as the selected one.
                return true;
            }
        });

        // Same recoloring and fragment switch as the generator menu branch, without closing the
        // drawer.
        lay_generator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generator_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.navigation_color)));
                tools_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                nickmame_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                setting_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                tv_generator.setTextColor(getResources().getColor(R.color.navigation_color));
                tv_tools.setTextColor(getResources().getColor(R.color.black));
                tv_nickname.setTextColor(getResources().getColor(R.color.black));
                tv_setting.setTextColor(getResources().getColor(R.color.black));
                Generator_fr generator_fr = new Generator_fr();
                createFr(generator_fr);
            }
        });

        // Mirrors the tools menu branch, without closing the drawer.
        lay_tool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generator_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                tools_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.navigation_color)));
                nickmame_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                setting_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                tv_generator.setTextColor(getResources().getColor(R.color.black));
                tv_tools.setTextColor(getResources().getColor(R.color.navigation_color));
                tv_nickname.setTextColor(getResources().getColor(R.color.black));
                tv_setting.setTextColor(getResources().getColor(R.color.black));
                Tools_fr tools_fr = new Tools_fr();
                createFr(tools_fr);
            }
        });

        // Mirrors the nickname menu branch, without closing the drawer.
        lay_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generator_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                tools_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                nickmame_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.navigation_color)));
                setting_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                tv_generator.setTextColor(getResources().getColor(R.color.black));
                tv_tools.setTextColor(getResources().getColor(R.color.black));
                tv_nickname.setTextColor(getResources().getColor(R.color.navigation_color));
                tv_setting.setTextColor(getResources().getColor(R.color.black));
                Nickname_fr nickname_fr = new Nickname_fr();
                 createFr(nickname_fr);
            }
        });

        // Mirrors the setting menu branch, without closing the drawer.
        lay_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generator_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                tools_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                nickmame_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
                setting_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.navigation_color)));
                tv_generator.setTextColor(getResources().getColor(R.color.black));
                tv_tools.setTextColor(getResources().getColor(R.color.black));
                tv_nickname.setTextColor(getResources().getColor(R.color.black));
                tv_setting.setTextColor(getResources().getColor(R.color.navigation_color));
                Setting_fr setting_fr = new Setting_fr();
                createFr(setting_fr);
            }
        });


          // Runs on every onCreate, including recreation after a configuration change, so a
          // fragment restored from savedInstanceState is replaced by a new Generator_fr. This is
          // also the first createFr call, which sets fragmentManager.
          fr = new Generator_fr();
          createFr(fr);
    }

    /**
     * replace removes whatever fragment sits in frameLay and adds fr. With no addToBackStack, Back
     * never pops to a previous tab. commit schedules the change to run later rather than applying
     * it at once.
     */
    private void createFr(Fragment fr){
        // Fetched on every call, which is what first fills the field that onBackPressed later
        // reads.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLay,fr);
        fragmentTransaction.commit();
    }

    /**
     * super is not called, so Back never finishes this activity. It always recolors the tabs for
     * the generator and shows a new Generator_fr, even when that tab is already on screen.
     */
    @Override
    public void onBackPressed() {
        fragmentManager.findFragmentById(R.id.frameLay);

        generator_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.navigation_color)));
        tools_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
        nickmame_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
        setting_ic.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MainActivity.this,R.color.black)));
        tv_generator.setTextColor(getResources().getColor(R.color.navigation_color));
        tv_tools.setTextColor(getResources().getColor(R.color.black));
        tv_nickname.setTextColor(getResources().getColor(R.color.black));
        tv_setting.setTextColor(getResources().getColor(R.color.black));
        Generator_fr generator_fr = new Generator_fr();
        createFr(generator_fr);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the update flow's result. The toast appears for any result code; a non-OK
        // code is then logged as well. For example, a user who cancels returns RESULT_CANCELED
        // (0), which shows the toast and then logs "Update Fail0".
        if (requestCode == REQUEST_CODE){
            Toast.makeText(this, "Start Download", Toast.LENGTH_SHORT).show();
            if (resultCode != RESULT_OK){
                Log.d("mmm","Update Fail"+resultCode);
            }
        }
    }
}
