/*
 * Shows the typed name in each of the 169 styles of LetterStyles once the generate row is tapped.
 * The input is trimmed and lower-cased, and StylishText.applyStyle turns the letters into one Font
 * row per style. The three spinners share one symbol array. Their selections are read only at tap
 * time and passed to FontAdapter, so a spinner changed later shows nothing until the next tap.
 */
package com.belvonix.fancynicknames.fr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.ToolsActivity.StylishText;

import java.util.ArrayList;

/**
 * Lists the typed name in every style of LetterStyles.strings through FontAdapter, each row framed by the
 * decorations picked in the left, center and right spinners.
 */
public class Generator_fr extends Fragment {
    EditText ed_generate;
    Spinner left_spinner, center_spinner, right_spinner;
    LinearLayout lay_generate;
    RecyclerView recycler_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generator_fr, container, false);

        ed_generate = view.findViewById(R.id.ed_generate);
        left_spinner = view.findViewById(R.id.left_spinner);
        center_spinner = view.findViewById(R.id.center_spinner);
        right_spinner = view.findViewById(R.id.right_spinner);
        lay_generate = view.findViewById(R.id.lay_generate);
        recycler_view = view.findViewById(R.id.recycler_view);

        // The same symbols array backs all three spinners, but each gets its own ArrayAdapter.
        String[] symbols = getResources().getStringArray(R.array.symbol);
        for (Spinner spinner : new Spinner[]{left_spinner, center_spinner, right_spinner}) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_dropdown, R.id.spinner_text, symbols);
            spinner.setAdapter(adapter);
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));

        lay_generate.setOnClickListener(v -> {
            // Trimming first makes input of only spaces count as empty, so it gets the toast
            // instead of a list of blank rows.
            String name = ed_generate.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(getContext(), "Input Value", Toast.LENGTH_SHORT).show();
                return;
            }
            // Lower-casing fits the lower-case layout of LetterStyles, strings[style][letter -
            // 'a']. For example, "Ann" becomes the chars a, n, n.
            char[] ch = name.toLowerCase().toCharArray();
            ArrayList<Font> fonts = new ArrayList<>();
            for (String[] style : LetterStyles.strings) {
                Font font = new Font();
                font.fontText = StylishText.applyStyle(ch, style);
                fonts.add(font);
            }
            // String concatenation turns each selected item into text for FontAdapter. Each tap
            // builds a new adapter, which replaces the previous list as a whole.
            recycler_view.setAdapter(new FontAdapter(getContext(), fonts, "" + left_spinner.getSelectedItem(),
                    "" + center_spinner.getSelectedItem(), "" + right_spinner.getSelectedItem()));
        });

        return view;
    }
}
