/*
 * Builds a styled text sticker. The user types into an edit box that is mirrored into a preview
 * view, then restyles that preview through panels for fonts, solid colors, bitmap shaders, size,
 * letter spacing and shadow. The bottom buttons switch which panel is visible. Grid and seekbar
 * listeners write straight onto the preview's text attributes or paint, and the shadow blur,
 * offsets and color live in fields so each change reapplies all four. Saving renders the preview
 * into a bitmap, publishes it through static fields on Shader_Util and Util_File, and returns the
 * typed text to the caller as an OK result.
 */
package galtavio.appsf.flower.frameone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Add_Text_Activity extends Activity {

    TextView btnShader, btnFonts, btnFormat, btnColor;
    ImageView text, metal, candy, btnSave, backtext, imageview_photo;
    Bitmap bitmap;
    /**
     * Current shadow settings, shared by the three shadow seekbars; each bar updates its own value
     * and then reapplies all of them together with shadowColor, so moving one bar keeps the
     * others' last values.
     */
    int shadowBlur, shadowX, shadowY;
    /**
     * Picks which Shader_Util array backs the shader grid: 0 is shade_candy, 1 is shade_metal,
     * 2 is shade_text.
     * The grid click handler indexes the same array, so this value must change together with the
     * adapter.
     */
    private int shaderType = 0;
    SeekBar sb_size, shadowblur, shadowx, shadowy;
    TextView textView;
    SeekBar seekbar, seekbar1;
    LinearLayout shader_layout, layoutArt;
    FrameLayout layoutOptions;
    LinearLayout shadowcolor, format;
    private RelativeLayout layout123456;
    /**
     * Adapter currently shown in the shader grid; it is replaced whenever the candy, metal or text
     * button switches the backing array.
     */
    private Shader shader;
    GridView gridview_color, lstFonts1, gridview_shader;
    LinearLayout myLinearLayout, layout2;
    EditText txtContent;
    LetterSpacingTextView txtPreview;
    /**
     * Nine drawables for the color grid: positions 0 to 7 are swatches matching color_array, and
     * position 8 opens the free color picker.
     */
    private final int[] colors = new int[]{
            R.drawable.photo_editor_studio_color1,
            R.drawable.photo_editor_studio_color2,
            R.drawable.photo_editor_studio_color3,
            R.drawable.photo_editor_studio_color4,
            R.drawable.photo_editor_studio_color5,
            R.drawable.photo_editor_studio_color6,
            R.drawable.photo_editor_studio_color7,
            R.drawable.photo_editor_studio_color8,
            R.drawable.photo_editor_studio_rgb1
    };

    /**
     * Each name is both the row label source and the asset path Font_Adapter loads; the font click
     * handler hard-codes the same names in the same order, so reordering this array alone would
     * make rows show one font and apply another.
     */
    private final String[] fonts = new String[]{

            "2.ttf",
            "Alpha Romanie G98.ttf",
            "Balker.ttf",
            "Balthazar Regular.ttf",
            "Bandy Regular.ttf",
            "Caligula.ttf",
            "Carleton.ttf",
            "Dauphin.ttf",
            "Final Frontier.ttf",
            "Font Error.ttf",
            "PenguinAttack.ttf",
            "Scurlock.ttf"

    };
    /**
     * Solid text colors for color grid positions 0 to 7; position 8 never reaches this array, so
     * its eight entries cover every swatch.
     */
    private int[] color_array = {
            Color.parseColor("#4EB8FF"),
            Color.parseColor("#FF4181"),
            Color.parseColor("#7462FF"),
            Color.parseColor("#FFB762"),
            Color.parseColor("#04DFD2"),
            Color.parseColor("#FF7059"),
            Color.parseColor("#FF469A"),
            Color.parseColor("#0A4F9C"),
    };

    /**
     * Last color confirmed in the picker dialog, starting as black; it seeds the picker's initial
     * color the next time the dialog opens.
     */
    int color = Color.BLACK;

    /**
     * Shadow color passed to every setShadowLayer call, white until a ValueSelectedListener stores
     * a chosen value.
     */
    private int shadowColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_text_activity);
        txtContent = findViewById(R.id.txtContent);
        txtPreview = findViewById(R.id.txtPreview);
        lstFonts1 = findViewById(R.id.lstFonts1);
        shader_layout = findViewById(R.id.shader_layout);
        layoutOptions = findViewById(R.id.layoutOptions);
        gridview_color = findViewById(R.id.gridview_color);
        btnFonts = findViewById(R.id.btnFonts);
        btnShader = findViewById(R.id.btnShader);
        btnColor = findViewById(R.id.btnColor);
        shadowcolor = findViewById(R.id.shadowcolor);
        candy = findViewById(R.id.candy);
        metal = findViewById(R.id.metal);
        text = findViewById(R.id.text_11);
        btnSave = findViewById(R.id.btnSave);
        layout123456 = findViewById(R.id.layout123456);
        backtext = findViewById(R.id.backtext);
        gridview_shader = findViewById(R.id.gridview_shader);
        seekbar1 = findViewById(R.id.seekbar1);
        sb_size = findViewById(R.id.sb_size);
        shadowblur = findViewById(R.id.shadowblur);
        shadowx = findViewById(R.id.shadowx);
        shadowy = findViewById(R.id.shadowy);
        btnFormat = findViewById(R.id.btnFormat);
        format = findViewById(R.id.format);

        // The size listener is attached further down, so this initial progress does not resize the
        // preview; once the bar moves, progress 20 gives 20 + 10 = 30 sp.
        sb_size.setProgress(20);
        lstFonts1.setAdapter(new Font_Adapter(this, this, fonts));
        lstFonts1.setOnItemClickListener(new font(this));

        gridview_color.setAdapter(new Colors(getApplicationContext(), colors));
        gridview_color.setOnItemClickListener(new color(this));

        // Starts with the candy array, which matches the default shaderType of 0 that the grid
        // click handler relies on.
        shader = new Shader(getApplicationContext(), Shader_Util.shade_candy);
        gridview_shader.setAdapter(shader);
        txtContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole edit box content into the preview on every change, so the
                // preview always holds exactly the typed text.
                txtPreview.setText(txtContent.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only text skips the export, and the activity finishes
                // without setting a result.
                if (txtPreview.getText() != null && txtPreview.getText().toString().trim().length() > 0) {
                    // The bitmap takes the preview's current on-screen size, and draw() paints the
                    // text with its applied typeface, color or shader and shadow.
                    Bitmap mBitmap = Bitmap.createBitmap(txtPreview.getWidth(), txtPreview.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(mBitmap);
                    txtPreview.draw(canvas);
                    // The rendered sticker is handed over through static fields rather than the
                    // intent, so the receiving screen reads it from Shader_Util.drawable and
                    // Util_File.text_bitmap.
                    Shader_Util.drawable = new BitmapDrawable(getResources(),mBitmap);
                    Util_File.text_bitmap = mBitmap;
                    Intent intent = new Intent(Add_Text_Activity.this, Frame_edit_Activity.class);
                    intent.putExtra("textSticker", txtPreview.getText().toString());
                    // The intent only carries the text itself under "textSticker"; the image
                    // travels through the static fields set above.
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }

        });

        backtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The four tab buttons each set the same four containers: fonts shows the font list with
        // the options frame, shader shows only the shader layout, color shows the color grid with
        // the options frame, and format shows the options frame alone.
        btnFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lstFonts1.setVisibility(View.VISIBLE);
                shader_layout.setVisibility(View.GONE);
                layoutOptions.setVisibility(View.VISIBLE);
                gridview_color.setVisibility(View.GONE);
            }
        });
        btnShader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                lstFonts1.setVisibility(View.GONE);
                shader_layout.setVisibility(View.VISIBLE);
                layoutOptions.setVisibility(View.GONE);
                gridview_color.setVisibility(View.GONE);
            }
        });
        btnColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lstFonts1.setVisibility(View.GONE);
                shader_layout.setVisibility(View.GONE);
                gridview_color.setVisibility(View.VISIBLE);
                layoutOptions.setVisibility(View.VISIBLE);
            }
        });
        candy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shaderType and the adapter change together so the grid click handler decodes
                // from the same array the grid displays.
                shaderType = 0;
                shader = new Shader(getApplicationContext(), Shader_Util.shade_candy);
                gridview_shader.setAdapter(shader);
            }
        });
        metal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaderType = 1;
                shader = new Shader(getApplicationContext(), Shader_Util.shade_metal);
                gridview_shader.setAdapter(shader);
            }
        });
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaderType = 2;
                shader = new Shader(getApplicationContext(), Shader_Util.shade_text);
                gridview_shader.setAdapter(shader);
            }
        });
        btnFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutOptions.setVisibility(View.VISIBLE);
                lstFonts1.setVisibility(View.GONE);
                shader_layout.setVisibility(View.GONE);
                gridview_color.setVisibility(View.GONE);
            }
        });
        seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            @SuppressLint("NewApi")
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Passes the raw seekbar progress to the preview as its letter spacing.
                txtPreview.setLetterSpacing(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sb_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds 10 so the smallest text is 10 sp even at progress 0.
                txtPreview.setTextSize(progress + 10);
            }
        });
        shadowblur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stores the new blur before reapplying, so later X or Y changes keep this blur.
                shadowBlur = progress;
                txtPreview.setShadowLayer(shadowBlur, shadowX, shadowY, shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        shadowx.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                shadowX = progress;
                txtPreview.setShadowLayer(shadowBlur, shadowX, shadowY, shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        shadowy.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                shadowY = progress;
                txtPreview.setShadowLayer(shadowBlur, shadowX, shadowY, shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Positions come from the adapter built on the same array as shaderType, so position
        // indexes directly into that array.
        gridview_shader.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (shaderType == 0) {
                    bitmap = BitmapFactory.decodeResource(getResources(), Shader_Util.shade_candy[position]);
                } else if (shaderType == 1) {
                    bitmap = BitmapFactory.decodeResource(getResources(), Shader_Util.shade_metal[position]);
                } else if (shaderType == 2) {
                    bitmap = BitmapFactory.decodeResource(getResources(), Shader_Util.shade_text[position]);
                }
                // MIRROR tiling repeats the decoded image in both directions, so text larger than
                // the bitmap is still filled; invalidate forces a redraw because changing the
                // paint shader alone does not.
                txtPreview.getPaint().setShader(new BitmapShader(bitmap, android.graphics.Shader.TileMode.MIRROR, android.graphics.Shader.TileMode.MIRROR));
                txtPreview.invalidate();
            }
        });
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Handles the color grid: picking a swatch or confirming the picker clears any shader first,
     * because a paint shader would otherwise keep covering the new text color.
     */
    class color implements AdapterView.OnItemClickListener {
        final Add_Text_Activity add_text;

        color(Add_Text_Activity add_text_activity) {
            add_text = add_text_activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            // the last grid entry opens a free color picker
            if (pos == 8) {
                // The identifier color here is the activity field, so the picker opens on the last
                // confirmed color, or black the first time.
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(Add_Text_Activity.this, color,
                       new AmbilWarnaDialog.OnAmbilWarnaListener() {

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // color is the color selected by the user.
                        Add_Text_Activity.this.color = color;
                        txtPreview.getPaint().setShader(null);
                        txtPreview.setTextColor(color);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        // cancel was selected by the user
                        Toast.makeText(getApplicationContext(),"cancel",Toast.LENGTH_SHORT).show();
                    }
                });

                dialog.show();
            } else {
                // For example, position 2 clears the shader and sets color_array[2], the third
                // swatch color.
                txtPreview.getPaint().setShader(null);
                txtPreview.setTextColor(color_array[pos]);
            }
        }

        class ValueChangedListener implements ItemSelectListener {
            final color col2;

            ValueChangedListener(color arg0) {
                col2 = arg0;
            }

            @Override
            public void onItemSelected(int value) {
            }
        }

        /**
         * Receives a choice from a dialog that supplies a color list and writes the chosen value
         * into the activity's shadowColor; the preview's shadow only picks it up on the next
         * shadow seekbar change.
         */
        class ValueSelectedListener implements DialogChoiceListener {
            final color col1;

            ValueSelectedListener(color arg0) {
                col1 = arg0;
            }

            @Override
            public void onChoice(@SuppressWarnings("unused") DialogInterface dialog, int value, @SuppressWarnings("unused") Integer[] allColors) {
                col1.add_text.shadowColor = value;
                txtPreview.setTextColor(col1.add_text.shaderType);
            }
        }

        class NoOpClickListener implements DialogInterface.OnClickListener {
            final color col;

            NoOpClickListener(color color1) {
                col = color1;
            }

            @Override
            public void onClick(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int which) {
            }
        }

    }

    /**
     * Maps font list positions to asset files in the same order as the fonts array, so position 3
     * loads Balthazar Regular.ttf, which is also fonts[3]; position 0 leaves the current typeface
     * unchanged, and positions above 11 fall through without effect.
     */
    class font implements AdapterView.OnItemClickListener {
        final Add_Text_Activity add_Text_Activity;

        font(Add_Text_Activity activity) {
            add_Text_Activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            if (pos != 0) {
                if (pos == 1) {
                    // Each branch loads the typeface from assets again on every click; a missing
                    // asset name would make createFromAsset fail at click time.
                    txtPreview.setTypeface(Typeface.createFromAsset(getAssets(), "Alpha Romanie G98.ttf"));
                } else if (pos == 2) {
                    txtPreview.setTypeface(Typeface.createFromAsset(getAssets(), "Balker.ttf"));
                } else if (pos == 3) {
                    txtPreview.setTypeface(Typeface.createFromAsset(getAssets(), "Balthazar Regular.ttf"));
                } else if (pos == 4) {
                    txtPreview.setTypeface(Typeface.createFromAsset(getAssets(), "Bandy Regular.ttf"));
                } else if (pos == 5) {
                    txtPreview.setTypeface(Typeface.createFromAsset(getAssets(), "Caligula.ttf"));
                } else if (pos == 6) {
                    txtPreview.setTypeface(Typeface.createFromAsset(getAssets(), "Carleton.ttf"));
                } else if (pos == 7) {
                    txtPreview.setTypeface(Typeface.createFromAsset(getAssets(), "Dauphin.ttf"));
                } else if (pos == 8) {
                    txtPreview.setTypeface(Typeface.createFromAsset(getAssets(), "Final Frontier.ttf"));
                } else if (pos == 9) {
                    txtPreview.setTypeface(Typeface.createFromAsset(getAssets(), "Font Error.ttf"));
                } else if (pos == 10) {
                    txtPreview.setTypeface(Typeface.createFromAsset(getAssets(), "PenguinAttack.ttf"));
                } else if (pos == 11) {
                    txtPreview.setTypeface(Typeface.createFromAsset(getAssets(), "Scurlock.ttf"));
                }
            }
        }
    }

    /**
     * Supplies the font list rows: each row is inflated fresh, its label is given the typeface
     * named at that position, and its text is set to "Text Font", so every row shows the same
     * words in a different font.
     */
    public class Font_Adapter extends BaseAdapter {
        final Add_Text_Activity add_text_Act;
        Context context;
        String[] fontNames;

        public Font_Adapter(Add_Text_Activity add_text_activity, Context context, String[] fontNames) {
            add_text_Act = add_text_activity;
            this.context = context;
            this.fontNames = fontNames;
        }

        @Override
        public int getCount() {
            // Row count follows the array passed in, which is the fonts array given in onCreate.
            return fontNames.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself because click handling works from positions alone.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint({"ViewHolder"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = add_text_Act.getLayoutInflater().inflate(R.layout.spinner1, parent, false);
            TextView textView = view.findViewById(R.id.textViewFont);
            textView.setText(fontNames[position]);
            // The file name is the asset path, so each row loads its font from assets every time
            // the list asks for that row.
            textView.setTypeface(Typeface.createFromAsset(getAssets(), fontNames[position]));
            textView.setText("Text Font");
            return view;
        }
    }
}
