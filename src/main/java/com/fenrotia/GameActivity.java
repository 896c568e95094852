/*
 * Hosts the board view and routes each cell tap to a listener that marks the cell for the current
 * player, then rescans the 4 by 4 board, kept as 16 cells in row order. The rescan turns every
 * PLAYER2 cell back to PLAYER1, then re-marks as PLAYER2 every complete row, column or diagonal of
 * PLAYER1 cells. Menu items leave the screen or move the task to the background.
 */
package com.fenrotia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.fenrotia.GameView.State;

public class GameActivity extends AppCompatActivity {
    private GameView mGameView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_game);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        mGameView = (GameView) findViewById(R.id.game_view);
        mGameView.setFocusable(true);
        mGameView.setFocusableInTouchMode(true);
        mGameView.setCellListener(new MyCellListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_app, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;

        // menu_pause backgrounds the whole task without finishing it, and unhandled items take the
        // superclass result.
        switch (item.getItemId()) {
            case R.id.menu_new:
                onBackPressed();
                break;
            case R.id.menu_pause:
                moveTaskToBack(true);
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }

        return retVal;
    }


    private void finishTurn() {
        State player = mGameView.getCurrentPlayer();
        if(!checkGameFinished(player)) {
            State nextPlayer = State.PLAYER1;
        }
    }

    public boolean checkGameFinished(State player) {
         State[] data = mGameView.getData();
         for(int i = 0; i < data.length; i++){
           if(data[i]==State.PLAYER2){
             data[i] = State.PLAYER1;
           }
         }
         // marks is a snapshot taken after the reset, so crossing lines such as row 0 and column
         // 0, which share cell 0, are both still found after the first is re-marked in data.
         State[] marks = data.clone();
         int col = -1;
         int row = -1;
         int diag = -1;
         // j is the row number and k its first index, so row 2 checks cells 8 to 11.
         for(int j = 0, k = 0; j < 4; j++, k += 4) {
            // check horizontal
          if((marks[k]==State.PLAYER1) && (marks[k] == marks[k+1]) && (marks[k] == marks[k+2]) && (marks[k] == marks[k+3])){
            row = j;
            data[k] = data[k+1] = data[k+2] = data[k+3] = State.PLAYER2;
          }
         }
          // Column i checks i, i+4, i+8 and i+12, so column 1 is cells 1, 5, 9 and 13.
          for(int i = 0; i < 4; i++) {
             // check vertical
           if((marks[i]==State.PLAYER1) && (marks[i] == marks[i+4]) && (marks[i] == marks[i+8]) && (marks[i] == marks[i+12])){
             col = i;
             data[i] = data[i+4] = data[i+8] = data[i+12] = State.PLAYER2;
           }
         }
         // check diagonal
         if((marks[0]==State.PLAYER1) && (marks[0] == marks[5]) && (marks[0] == marks[10]) && (marks[0] == marks[15])){
           // The main diagonal is cells 0, 5, 10 and 15, and the other one below is 3, 6, 9 and
           // 12.
           diag = 0;
            data[0] = data[5] = data[10] = data[15] = State.PLAYER2;
         }
         if((marks[3]==State.PLAYER1) && (marks[3] == marks[6]) && (marks[3] == marks[9]) && (marks[3] == marks[12])){
           diag = 1;
           data[3] = data[6] = data[9] = data[12] = State.PLAYER2;
         }
         return false;
    }

    private static boolean quitGame = false;
    public static boolean getQuitGame() {
        return quitGame;
    }

    private class MyHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning false lets the Handler fall back to its own handleMessage.
            return false;
        }
    }

    private class MyCellListener implements GameView.ICellListener {
        @Override
        public void onCellSelected() {
            int cell = mGameView.getSelection();
            State player = mGameView.getCurrentPlayer();

            // A negative selection is ignored, and otherwise blinking stops before the cell takes
            // the current player's mark.
            if(cell >= 0) {
                mGameView.stopBlink();
                mGameView.setCell(cell, player);

                finishTurn();
            }
        }
    }
}
