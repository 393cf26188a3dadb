package alrelio.android.consumer.diagnosis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * The dead-pixel check (feature 24): the whole screen in one colour at a time (white, black, red,
 * green, blue), each tap showing the next; after the last the user is asked whether a spot stayed
 * (RESULT_OK). Back leaves without a result.
 */
public class DiagnoseBlankScreen extends Activity {

    static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE};
    private View screen;
    private int index;

    public static Intent newIntent(Context context) {
        return new Intent(context, DiagnoseBlankScreen.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        screen = new View(this);
        screen.setBackgroundColor(COLORS[0]);
        screen.setOnClickListener(v -> next());
        setContentView(screen);
    }

    private void next() {
        index++;
        if (index < COLORS.length) {
            screen.setBackgroundColor(COLORS[index]);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }
}
