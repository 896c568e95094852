/*
 * Draws a 4 by 4 bingo card and turns taps into cell selections. Each cell's text comes from a
 * Card, chosen by row for the category and by column for the entry. Each cell's fill colour comes
 * from its State in mData. A tap that ends inside the grid stores the cell index and notifies the
 * listener. The listener is expected to read getSelection, update cells through setCell, and clear
 * the selection with stopBlink.
 */
package com.fenrotia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class GameView extends View {

    /**
     * The order of the values matters: onDraw uses each ordinal as an index into COLORS.
     */
    public enum State { EMPTY, PLAYER1, PLAYER2 }

    public interface ICellListener {
        void onCellSelected();
    }

    // cell colours by State: unmarked, marked, part of a completed line
    private static final int[] COLORS = { Color.WHITE, Color.LTGRAY, Color.YELLOW };

    private final Card mCard = new Card();
    /**
     * Row-major board state: index = row * 4 + col, so cell 6 is row 1, column 2.
     */
    private final State[] mData = new State[16];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no cell is selected; otherwise 0 to 15.
     */
    private int mSelectedCell = -1;
    private ICellListener mCellListener;

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < mData.length; i++) {
            mData[i] = State.EMPTY;
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns the live array, so callers that write to it directly change the board without a
     * redraw.
     */
    public State[] getData() {
        return mData;
    }

    public void setCell(int cell, State value) {
        mData[cell] = value;
        invalidate();
    }

    public void setCellListener(ICellListener cellListener) {
        mCellListener = cellListener;
    }

    public int getSelection() {
        return mSelectedCell;
    }

    /**
     * Always returns PLAYER1, whatever the board holds.
     */
    public State getCurrentPlayer() {
        return State.PLAYER1;
    }

    public void stopBlink() {
        mSelectedCell = -1;
        invalidate();
    }

    /**
     * Row 0 gives offense, row 1 defense, row 2 fans, and any other row refs, with the column as
     * the entry index: cell 9 is fans entry 1.
     */
    private String getEntry(int cell) {
        int col = cell % 4;
        switch (cell / 4) {
            case 0:
                return mCard.getOffense(col);
            case 1:
                return mCard.getDefense(col);
            case 2:
                return mCard.getFans(col);
            default:
                return mCard.getRef(col);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() / 4f;
        float h = getHeight() / 4f;
        // Scales text to fit a quarter cell: a 400 by 800 view gives w = 100 and h = 200, so size
        // = min(16.7, 50) = 16.7.
        float size = Math.min(w / 6, h / 4);
        mPaint.setTextSize(size);

        for (int cell = 0; cell < mData.length; cell++) {
            float x = (cell % 4) * w;
            float y = (cell / 4) * h;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(COLORS[mData[cell].ordinal()]);
            canvas.drawRect(x, y, x + w, y + h, mPaint);
            // Black stays set for the stroke border drawn after the text.
            mPaint.setColor(Color.BLACK);
            String[] lines = getEntry(cell).split("\n");
            for (int i = 0; i < lines.length; i++) {
                // Baselines step by 1.2 times size, and the first one sits 1.44 times size below
                // the top of the cell.
                canvas.drawText(lines[i], x + w / 2, y + (i + 1.2f) * size * 1.2f, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(x, y, x + w, y + h, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true below also consumes ACTION_DOWN, which the view needs in order to receive
        // the matching ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Truncation maps x = 250 on a 400-wide view to column 2, while x equal to the width
            // gives 4 and is rejected below.
            int col = (int) (event.getX() * 4 / getWidth());
            int row = (int) (event.getY() * 4 / getHeight());
            if (col >= 0 && col < 4 && row >= 0 && row < 4) {
                mSelectedCell = row * 4 + col;
                // The listener must be set before the first tap inside the grid, or this call
                // throws.
                mCellListener.onCellSelected();
            }
        }
        return true;
    }
}
