/*
 * Lists the strings in the static emoticonsValue array under the static title, so both must be set
 * before this screen starts. Each row shows its 1-based number and text, with copy, share and save
 * buttons. Saving inserts the text with a random key through DatabaseHelper, whose writable
 * database stays open from onCreate until onDestroy. The adapter keeps its own saved flags per
 * row, and they decide the save button's tint and whether a second tap does anything. When
 * emoticonsValue is null, no adapter is attached and the list stays empty.
 */
package com.belvonix.fancynicknames.ToolsActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.activity.DatabaseHelper;

import java.util.Random;

public class EmoticonsValue extends AppCompatActivity {

    ImageView img_back;
    RecyclerView recycler_view;
    public static String[] emoticonsValue;
    /**
     * Shown as the header; the "" + title concatenation turns a null title into the text "null".
     */
    public static String title = "";
    TextView tv_title;
    DatabaseHelper databaseHelper;
    SQLiteDatabase sqLiteDatabase;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticons_value);

        img_back = findViewById(R.id.img_back);
        recycler_view = findViewById(R.id.recycler_view);
        tv_title = findViewById(R.id.tv_title);
        databaseHelper = new DatabaseHelper(getApplicationContext());
        // Kept open for the whole life of the screen because each save tap inserts through
        // databaseHelper.
        sqLiteDatabase = databaseHelper.getWritableDatabase();
        tv_title.setText(""+title);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The guard is needed because building MyAdapter reads emoticonsValue.length, which would
        // throw on a null array.
        if (emoticonsValue != null){

               MyAdapter adapter = new MyAdapter();
                recycler_view.setAdapter(adapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recycler_view.setLayoutManager(linearLayoutManager);
            }




    }

    @Override
    protected void onDestroy() {
        // Closes the database that onCreate opened.
        databaseHelper.close();
        super.onDestroy();
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder>{
        /**
         * In-memory saved flags, one per row and all false when the adapter is built. They are not
         * read back from the database, so rows saved on an earlier visit start untinted. The
         * length is fixed here, so emoticonsValue must keep this length while the list is shown.
         */
        private boolean[] isClicked = new boolean[emoticonsValue.length];
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.emoticons_item,parent,false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Rows are numbered from one: position 0 shows "1".
            holder.numk.setText(""+(position+1));
            holder.text_designs.setText(""+emoticonsValue[position]);

            // Both branches set the tint because recycled holders keep the tint from the row they
            // showed before.
            if (isClicked[position]) {
                holder.btn_favorite.setImageTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(EmoticonsValue.this, R.color.red)));
            } else {
                holder.btn_favorite.setImageTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(EmoticonsValue.this, R.color.colorTint)));
            }

            holder.btn_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClipboardManager clipboard = (ClipboardManager) holder.itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the text shown in the row, which is emoticonsValue[position] as bound
                    // above.
                    ClipData clip = ClipData.newPlainText("stylish text",holder.text_designs.getText());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(holder.itemView.getContext(), "Text Copied" , Toast.LENGTH_SHORT).show();
                }
            });

            holder.btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT,holder.text_designs.getText());
                    // The chooser lets the user pick the receiving app each time.
                    startActivity(Intent.createChooser(intent, "Share via"));
                }
            });

            holder.btn_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row already saved here is not saved again.
                    if (isClicked[position]) {
                        return;
                    }
                    Random random = new Random();
                    // nextInt(1000) returns 0 to 999, so the key ranges from 1 to 1000.
                    int randomKey = random.nextInt(1000) +1;
                    // Whether the row counts as saved depends only on the boolean insertData
                    // returns.
                    boolean isInserted = databaseHelper.insertData(""+holder.text_designs.getText(),""+randomKey);

                    if (isInserted){
                        // The row is marked saved only when the insert succeeds.
                        isClicked[position] = true;
                        // Rebinding the rows re-runs onBindViewHolder, which turns the save button
                        // red for this position.
                        notifyDataSetChanged();
                        Toast.makeText(EmoticonsValue.this, "Emoticon is saved Successfully", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(EmoticonsValue.this, "Something Wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return emoticonsValue.length;
        }

        /**
         * Caches the five views of one emoticons_item row so binding does not search the layout
         * again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder{

            TextView numk,text_designs;
            ImageButton btn_copy,btn_share,btn_favorite;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                numk = itemView.findViewById(R.id.numk);
                text_designs = itemView.findViewById(R.id.text_designs);
                btn_copy = itemView.findViewById(R.id.btn_copy);
                btn_share = itemView.findViewById(R.id.btn_share);
                btn_favorite = itemView.findViewById(R.id.btn_favorite);

            }
        }
    }
}
