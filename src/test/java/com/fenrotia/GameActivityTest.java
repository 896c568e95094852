/*
 * Drives GameActivity under Robolectric by sending synthetic taps to the centres of GameView
 * cells. The tests then check the resulting cell states, the selection, the toolbar menu and how
 * the menu items affect finishing. A full line of four marked cells is expected to turn PLAYER2,
 * while a lone marked cell stays PLAYER1.
 */
package com.fenrotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;

import com.fenrotia.GameView.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private GameActivity mActivity;
    private GameView mGameView;

    @Before
    public void setUp() {
        // setup runs the activity through its normal startup, so the view and toolbar exist before
        // each test.
        mActivity = Robolectric.buildActivity(GameActivity.class).setup().get();
        mGameView = (GameView) mActivity.findViewById(R.id.game_view);
    }

    private void tap(int... cells) {
        for (int cell : cells) {
            // Centre of the cell: cell 5 is row 1, column 1, so x = 1.5 times width / 4.
            float x = (cell % 4 + 0.5f) * mGameView.getWidth() / 4;
            float y = (cell / 4 + 0.5f) * mGameView.getHeight() / 4;
            mGameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            mGameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    private void assertCells(State expected, int... cells) {
        for (int cell : cells) {
            assertEquals("cell " + cell, expected, mGameView.getData()[cell]);
        }
    }

    @Test
    public void startShowsToolbarWithMenuAndFreshCard() {
        assertEquals("Baseball Bingo", mActivity.getSupportActionBar().getTitle());
        Toolbar toolbar = (Toolbar) mActivity.findViewById(R.id.my_toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.menu_new));
        assertNotNull(toolbar.getMenu().findItem(R.id.menu_pause));
        assertCells(State.EMPTY, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
    }

    @Test
    public void tapMarksJustThatCell() {
        // Tapping cell 0 a second time leaves it marked rather than clearing it.
        tap(0, 5, 0);
        assertCells(State.PLAYER1, 0, 5);
        assertCells(State.EMPTY, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
        // Once the taps are handled, no selection remains.
        assertEquals(-1, mGameView.getSelection());
    }

    @Test
    public void completeRowAndColumnStayHighlightedAfterAnotherTap() {
        tap(0, 1, 2);
        assertCells(State.PLAYER1, 0, 1, 2);
        // Tap 3 completes row 0, and taps 4, 8 and 12 complete column 0 together with the existing
        // cell 0.
        tap(3, 4, 8, 12, 10);
        assertCells(State.PLAYER2, 0, 1, 2, 3, 4, 8, 12);
        assertCells(State.PLAYER1, 10);
    }

    @Test
    public void bothDiagonalsAreHighlighted() {
        tap(0, 5, 10, 15, 3, 6, 9, 12);
        assertCells(State.PLAYER2, 0, 5, 10, 15, 3, 6, 9, 12);
    }

    @Test
    public void menuNewLeavesTheCardAndPauseKeepsIt() {
        assertTrue(mActivity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_pause)));
        assertFalse(mActivity.isFinishing());
        mActivity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_new));
        assertTrue(mActivity.isFinishing());
    }
}
