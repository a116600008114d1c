/*
 * Inflates the tools screen and wires eight cards, each starting one text tool activity with an
 * explicit Intent from the host activity. Its only state is the card references, which
 * onCreateView sets each time it runs.
 */
package com.belvonix.fancynicknames.fr;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.ToolsActivity.DecorationText;
import com.belvonix.fancynicknames.ToolsActivity.EmojiSheet;
import com.belvonix.fancynicknames.ToolsActivity.Emoticons;
import com.belvonix.fancynicknames.ToolsActivity.GlitchText;
import com.belvonix.fancynicknames.ToolsActivity.StylishText;
import com.belvonix.fancynicknames.ToolsActivity.TextArt;
import com.belvonix.fancynicknames.ToolsActivity.TextEmoji;
import com.belvonix.fancynicknames.ToolsActivity.TextRepeater;

public class Tools_fr extends Fragment {
    /**
     * One field per card in fragment_tools_fr; each is set in onCreateView and used only to attach
     * its click listener.
     */
    CardView card_stylishText, card_deceration, card_emoticons, card_textart, card_glitchText, cardText_emoji, card_emojiSheet, card_textRepeater;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_tools_fr, container, false);


        // Each id must exist in fragment_tools_fr; a missing one leaves the field null, and the
        // setOnClickListener call below it then throws.
        card_stylishText = view.findViewById(R.id.card_stylishText);
        card_deceration = view.findViewById(R.id.card_deceration);
        card_emoticons = view.findViewById(R.id.card_emoticons);
        card_textart = view.findViewById(R.id.card_textart);
        card_glitchText = view.findViewById(R.id.card_glitchText);
        cardText_emoji = view.findViewById(R.id.cardText_emoji);

        card_emojiSheet = view.findViewById(R.id.card_emojiSheet);
        card_textRepeater = view.findViewById(R.id.card_textRepeater);

        // Each listener builds a new explicit Intent on every tap, so repeated taps can start the
        // same tool more than once.
        card_stylishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() supplies the context for the Intent; it is non-null while the
                // fragment's view is shown and clickable.
                startActivity(new Intent(getActivity(), StylishText.class));
            }
        });
        card_deceration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DecorationText.class));
            }
        });
        card_emoticons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Emoticons.class));
            }
        });
        card_textart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TextArt.class));
            }
        });
        card_glitchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GlitchText.class));
            }
        });
        cardText_emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TextEmoji.class));
            }
        });

        // The emoji sheet and text repeater cards follow the same pattern as the six cards above.
        card_emojiSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EmojiSheet.class));
            }
        });
        card_textRepeater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TextRepeater.class));
            }
        });

        // The inflated layout becomes the fragment's root view.
        return view;
    }

}
