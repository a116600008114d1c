/*
 * Connects four settings rows to outgoing intents: share, rate, mail and privacy policy. The store
 * address is built once, from the package name of the running app, and both the share and the rate
 * rows use it. Each tap calls startActivity directly, so the system picks which installed app
 * answers.
 */
package com.belvonix.fancynicknames.fr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.belvonix.fancynicknames.R;

/**
 * Settings rows, each handing an outgoing intent to another app: share the app, rate it on its
 * store page, write to the app's address, read the privacy policy.
 */
public class Setting_fr extends Fragment {
    private static final String MAIL = "support@belvonix.com";
    private static final String PRIVACY_POLICY = "https://belvonix.com/privacy-policy";
    LinearLayout lay_share, lay_rate, lay_mail, lay_privacyPolicy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_fr, container, false);

        lay_share = view.findViewById(R.id.lay_share);
        lay_rate = view.findViewById(R.id.lay_rate);
        lay_mail = view.findViewById(R.id.lay_mail);
        lay_privacyPolicy = view.findViewById(R.id.lay_privacyPolicy);

        // requireContext throws if the fragment is not attached. onCreateView runs while it is
        // attached, so the store address is built here, once per view.
        String storePage = "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName();

        lay_share.setOnClickListener(v -> {
            // The text shared is the app name, a line break, then the store address. The chooser
            // asks the user to pick an app on every tap.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + storePage);
            startActivity(Intent.createChooser(intent, "Share via"));
        });
        lay_rate.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage))));
        lay_mail.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto: URI limits the handlers to mail apps. The subject is
            // filled with the app name.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + MAIL));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            startActivity(intent);
        });
        lay_privacyPolicy.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY))));

        return view;
    }
}
