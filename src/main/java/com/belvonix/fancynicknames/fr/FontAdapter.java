/*
 * Binds each Font's text into a RecyclerView row built from font_item, wrapping it as leftText,
 * the text with centerText inserted after its first word, then rightText, with a 1-based counter
 * beside it. Each row's buttons share the shown text through a chooser, copy it to the clipboard,
 * or save it through DatabaseHelper.insertData. The isClicked array, sized once from dataSet in
 * the constructor, records which positions were saved through this adapter and chooses the heart
 * tint on every bind. The database is opened for writing in the constructor.
 */
package com.belvonix.fancynicknames.fr;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.activity.DatabaseHelper;

import java.util.ArrayList;
import java.util.Random;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {

    AdapterView.OnItemClickListener onItemClickListener;
    private Context context;
    ArrayList<Font> dataSet;
    String leftText, centerText, rightText;
    SharedPreferences preferences;
    DatabaseHelper databaseHelper;
    SQLiteDatabase sqLiteDatabase;
    /**
     * One flag per list position, sized from dataSet at construction; only the love button sets a
     * flag, and nothing clears it.
     */
    private boolean[] isClicked;

    public FontAdapter(Context context, ArrayList<Font> dataSet,String leftText, String centerText, String rightText) {
        this.context = context;
        this.dataSet = dataSet;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        databaseHelper = new DatabaseHelper(context);
        // The writable database is opened here; saving itself goes through
        // databaseHelper.insertData.
        sqLiteDatabase = databaseHelper.getWritableDatabase();
        isClicked = new boolean[dataSet.size()];
    }


    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reassigned each time a holder is created, from the parent's context.
        preferences = PreferenceManager.getDefaultSharedPreferences(parent.getContext());
        return new FontHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.font_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder holder, @SuppressLint("RecyclerView") int position) {
    int count = position + 1;

        // The string concatenation turns a null fontText into "null". The text is split at its
        // first space: "ab cd" with centerText "X" becomes "ab" + " " + "X" + " cd" = "ab X cd".
        // Text with no space is used unchanged, so centerText is dropped.
        String fontTxt="" + dataSet.get(holder.getAdapterPosition()).fontText,result="";

        int spacePosition = fontTxt.indexOf(' ');
        if (spacePosition != -1) {
            result = fontTxt.substring(0, spacePosition) + " " + centerText + fontTxt.substring(spacePosition);
        } else {
            result = fontTxt;
        }

        // With leftText "[" and rightText "]", the row shows "[ab X cd]".
        holder.tvStylishFont.setText(leftText + result + rightText);
        // Position 0 shows "1".
        holder.tv_count.setText(count+"");

        holder.img_share.setOnClickListener(view -> {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // Shares the text as displayed, so the prefix, inserted text and suffix are included.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, holder.tvStylishFont.getText());
            context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        });

        holder.img_copy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) holder.itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the displayed text, decorations included, under the label "stylish text".
            ClipData clip = ClipData.newPlainText("stylish text", holder.tvStylishFont.getText());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(holder.itemView.getContext(), "Text Copied", Toast.LENGTH_SHORT).show();
        });

        // Both branches set a tint, because RecyclerView reuses holders; without the else a
        // recycled row could keep red from another position.
        if (isClicked[position]) {
            holder.img_love.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
        } else {
            holder.img_love.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.navigation_color)));
        }

        holder.img_love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row already saved here is not saved again.
                if (isClicked[position]) {
                    return;
                }
                Random random = new Random();
                // nextInt(1000) gives 0 to 999, so the stored number falls between 1 and 1000; it
                // is passed as a string next to the displayed text.
                int randomNumberInRange = random.nextInt(1000) + 1;
                databaseHelper.insertData(holder.tvStylishFont.getText() + "", "" + randomNumberInRange);
                Toast.makeText(view.getContext(), "Name is Successfully Saved", Toast.LENGTH_SHORT).show();
                isClicked[position] = true;
                // Rebinds every row so this row's tint follows the flag.
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    /**
     * Callback shape that receives one row's text as a String.
     */
    public interface OnItemClickListener {
        void onItemClick(String data);
    }

    public class FontHolder extends RecyclerView.ViewHolder {
        TextView tvStylishFont, tv_count;
        ImageView img_copy, img_share, img_love;
        CardView main_card;


        /**
         * Looks up the row's views by id in the inflated font_item layout; main_card is looked up
         * but not otherwise used here.
         */
        public FontHolder(@NonNull View itemView) {
            super(itemView);
            tvStylishFont = itemView.findViewById(R.id.tv_stlish_text);
            tv_count = itemView.findViewById(R.id.tv_count);
            img_copy = itemView.findViewById(R.id.img_copy);
            img_share = itemView.findViewById(R.id.img_share);
            img_love = itemView.findViewById(R.id.img_love);
            main_card = itemView.findViewById(R.id.main_card);
        }
    }
}
