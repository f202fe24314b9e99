/*
 * Builds a square grid of LockPatternView children, 3 by 3 by default, during the first measure
 * pass and lets the finger draw a pattern across them. Touch down and move select each child whose
 * inner area the finger enters, fill in any point jumped over since the last choice, and extend a
 * Path that dispatchDraw paints over the children. On lift, the mode flags decide the check:
 * first-set stores a pattern of at least four points as the answer, second-set compares with the
 * stored answer, and otherwise the pattern is checked and the remaining tries count down. Results
 * go to the listener, and the paint switches to the right or wrong colour. A Handler clears the
 * pattern after a delay, and a new touch down cancels that pending clear.
 */
package com.fensazo.bookkeeping.widget.GesturePassword;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.fensazo.bookkeeping.R;

import java.util.ArrayList;
import java.util.List;

public class LockPatternViewGroup extends RelativeLayout {

    private static final String TAG = "LockPatternViewGroup";
    /**
     * Children in row-major order, where index i carries id i + 1. The array stays null until the
     * first onMeasure.
     */
    private LockPatternView[] mLockPatternViews;
    private int mCount = 3;
    /**
     * Ids chosen in the current gesture, in order. The contains check in onTouchEvent keeps out
     * duplicates.
     */
    private List<Integer> mChoose = new ArrayList<>();
    /**
     * Stored pattern as child ids. It is set by setList or by a successful first-set lift, and
     * checkAnswer and compare read it.
     */
    private int[] mAnswer;
    /**
     * Ratio of cell width to gap width. With 1, each gap is as wide as a cell.
     */
    private int marginRate = 1;

    private Paint mPaint;
    private Path mPath;
    //默認不點的時候圓圈顏色
    private int mNoFingerInnerCircleColor = 0xFF9D7DF7;
    private int mNoFingerOuterCircleColor = 0xFF9D7DF7;

    //按下時選中的顏色
    private int mFingerOnColor = 0xFF0067ED;

    //抬起時選中的顏色
    private int mFingerUpColor = 0xFFFF0000;
    //抬起時錯誤的顏色
    private int mFingerWrongColor = 0xFFFF0000;
    //抬起時正確的顏色
    private int mFingerRightColor = 0xFF378FC9;

    private int mHeight;
    private int mWidth;
    private int mLockPatternViewWidth;
    private int mMarginBetweenLockView;
    /**
     * Centre of the last chosen child. dispatchDraw draws the trailing line from here to
     * mTmpTarget.
     */
    private int mLastPathX;
    private int mLastPathY;
    private Point mTmpTarget = new Point();

    private OnLockPatternViewListener mOnLockPatternViewListener;
    //試取的次數
    private int mTryTimes = 4;

    private Handler mHandler = new Handler();
    /**
     * Posted by delayReset after a lift. It clears the selection and path, then redraws.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            reset();
            invalidate();
        }
    };
    //默認過1秒開始清空
    private int delayMillins = 1000;
    /**
     * First-set is checked before second-set on lift. Each flag is cleared only once a pattern of
     * at least four points is drawn in that mode.
     */
    private boolean isFirstSet = false;
    private boolean isSecond = false;

    /**
     * Copies the ids into a new int array for the stored answer. A null list leaves the previous
     * answer in place.
     */
    public void setList(List<Integer> set) {
        if (set != null) {
            mAnswer = new int[set.size()];
            for (int i = 0; i < set.size(); i++) {
                mAnswer[i] = set.get(i);
            }
            setAnswer(mAnswer);
        }

    }

    public void isFirstSet(boolean a) {
        this.isFirstSet = a;
    }

    public void isSecondSet(boolean a) {
        this.isSecond = a;
    }

    public LockPatternViewGroup(Context context) {
        super(context);
    }

    public LockPatternViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The styled attributes are obtained and recycled without any value being read. The paint
     * strokes with round caps and joins, so the path has rounded corners.
     */
    public LockPatternViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.LockPatternViewGroup, defStyleAttr, 0);
        a.getIndexCount();
        a.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        mPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);


        // The smaller side is used for both width and height, which keeps the grid square.
        mWidth = mWidth < mHeight ? mWidth : mHeight;
        mHeight = mWidth;

        // Children are built only once, so later measure passes with another size keep the first
        // cell size.
        if (mLockPatternViews == null) {

            mLockPatternViews = new LockPatternView[mCount * mCount];

            // Example: width 900 with marginRate 1 and mCount 3 gives 900 / ((1+1)*3+1) = 900/7,
            // truncated to 128. Three cells and four gaps then fill 7*128 = 896 px.
            mLockPatternViewWidth = (int) (mWidth * marginRate * 1.0f / ((marginRate + 1) * mCount + 1));
            mMarginBetweenLockView = mLockPatternViewWidth / marginRate;

            // The line is 20% of a cell's width, for example 25.6 px for a 128 px cell.
            mPaint.setStrokeWidth(mLockPatternViewWidth * 0.2f);

            for (int i = 0; i < mLockPatternViews.length; i++) {

                mLockPatternViews[i] = new LockPatternView(getContext(),
                        mNoFingerInnerCircleColor, mNoFingerOuterCircleColor,
                        mFingerOnColor, mFingerUpColor);
                // Ids start at 1, so id = index + 1. Code elsewhere reaches a child through
                // mLockPatternViews[id - 1].
                mLockPatternViews[i].setId(i + 1);
                //設置參數
                RelativeLayout.LayoutParams lockerParams = new RelativeLayout.LayoutParams(
                        mLockPatternViewWidth, mLockPatternViewWidth);

                // 不是每行的第一個，設置位置爲前一個的右邊
                if (i % mCount != 0) {
                    // Each child is placed right of its left neighbour and below the child one row
                    // up. This is why the earlier children must already hold their ids.
                    lockerParams.addRule(RelativeLayout.RIGHT_OF,
                            mLockPatternViews[i - 1].getId());
                }
                // 從第二行開始，設置爲上一行的下邊
                if (i > mCount - 1) {
                    lockerParams.addRule(RelativeLayout.BELOW,
                            mLockPatternViews[i - mCount].getId());
                }

                // The right and bottom gaps on every child, plus the top gap on the first row and
                // the left gap on the first column, give equal gaps inside and around the grid.
                int rightMargin = mMarginBetweenLockView;
                int bottomMargin = mMarginBetweenLockView;
                int leftMargin = 0;
                int topMargin = 0;
                // 每個View默認右邊和底部間隔mMarginBetweenLockView，左邊和頂部爲0
                //第一行的頂部爲mMarginBetweenLockView
                if (i >= 0 && i < mCount) {
                    topMargin = mMarginBetweenLockView;
                }
                //第一列的左邊爲mMarginBetweenLockView
                if ((i % mCount) == 0) {
                    leftMargin = mMarginBetweenLockView;
                }

                lockerParams.setMargins(leftMargin, topMargin, rightMargin,
                        bottomMargin);
                // 狀態
                mLockPatternViews[i].setMode(LockPatternView.Mode.STATUS_NO_FINGER);
                addView(mLockPatternViews[i], lockerParams);
            }

            Log.e(TAG, "mWidth = " + mWidth + " ,  mGestureViewWidth = "
                    + mLockPatternViewWidth + " , mMarginBetweenLockView = "
                    + mMarginBetweenLockView);
        }
    }

    /**
     * 設置對錯顏色
     *
     * @param isOk
     */
    private void setViewColor(boolean isOk) {
        Log.e("isOk", isOk + "");
        // Updates both the up colour and the paint. changeItemMode later gives the same colour to
        // the chosen children.
        if (isOk) {
            mFingerUpColor = mFingerRightColor;
        } else {
            mFingerUpColor = mFingerWrongColor;
        }
        mPaint.setColor(mFingerUpColor);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is not masked, so multi-touch pointer actions fall to the default branch and
        // only redraw.
        int action = event.getAction();
        //獲取座標位置
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // No break here: touch down clears the last pattern and then runs the move code,
                // so the point under the finger is chosen at once.
                reset();
            case MotionEvent.ACTION_MOVE:
                mPaint.setColor(mFingerOnColor);
                // The alpha is set after setColor because setColor replaces the alpha with the
                // colour's own.
                mPaint.setAlpha(50);
                // 手指移動時，若該View未被選中，判斷座標是否在某個childView的padding內
                LockPatternView child = getChildIdByPos(x, y);
                if (child != null) {
                    int curChoose = child.getId();
                    if (!mChoose.contains(curChoose)) {
                        // 先依次加入與上一個選中點之間被跳過的點
                        while (true) {
                            int check = checkChoose(curChoose);// 中間跳過的那個GestureView
                            if (check != -1) {
                                mChoose.add(check);
                                LockPatternView mChild = mLockPatternViews[check - 1];
                                mChild.setMode(LockPatternView.Mode.STATUS_FINGER_ON);
                                if (mOnLockPatternViewListener != null)
                                    mOnLockPatternViewListener.onBlockSelected(curChoose);
                                // Each edge is halved before adding, so the centre may be one
                                // pixel off from (left+right)/2.
                                mLastPathX = mChild.getLeft() / 2 + mChild.getRight()
                                        / 2;
                                mLastPathY = mChild.getTop() / 2
                                        + mChild.getBottom() / 2;
                                mPath.lineTo(mLastPathX, mLastPathY);
                            } else {
                                break;
                            }
                        }// while

                        // 前面被跳過的處理完後，處理curChoose
                        mChoose.add(curChoose);

                        child.setMode(LockPatternView.Mode.STATUS_FINGER_ON);
                        if (mOnLockPatternViewListener != null)
                            mOnLockPatternViewListener.onBlockSelected(curChoose);
                        mLastPathX = child.getLeft() / 2 + child.getRight() / 2;
                        mLastPathY = child.getTop() / 2 + child.getBottom() / 2;
                        // The first chosen point starts the path with moveTo, and each later point
                        // joins it with lineTo.
                        if (mChoose.size() == 1)
                            // 當前添加的爲第一個
                            mPath.moveTo(mLastPathX, mLastPathY);
                        else
                            mPath.lineTo(mLastPathX, mLastPathY);
                    }// if

                }
                // 記錄手指當前位置，用於繪製未完成的連線
                mTmpTarget.x = x;
                mTmpTarget.y = y;
                break;
            case MotionEvent.ACTION_UP:
                //抬起時顏色
                mPaint.setColor(mFingerUpColor);
                mPaint.setAlpha(50);
                // Without a listener or any chosen point, no check runs, but the children still
                // switch to up mode and the delayed reset is still posted.
                if (mOnLockPatternViewListener != null && mChoose.size() > 0) {
                    if (isFirstSet) {
                        boolean isOk = false;
                        // A first pattern needs at least four points. A shorter one is reported as
                        // failed and first-set mode stays on.
                        if (mChoose.size() >= 4) {
                            isOk = true;
                        }
                        if (isOk) {
                            int[] answer = new int[mChoose.size()];
                            for (int i = 0; i < mChoose.size(); i++) {
                                answer[i] = mChoose.get(i);
                            }
                            isFirstSet = false;
                            setAnswer(answer);
                        }

                        setViewColor(isOk);
                        mOnLockPatternViewListener.onFirstSetPattern(isOk, mChoose);
                    } else if (isSecond) {
                        boolean isOk = false;
                        // A second pattern shorter than four points is rejected without comparing,
                        // and isSecond stays set so the user can redraw.
                        if (mChoose.size() >= 4) {
                            isOk = compare(mChoose);
                            isSecond = false;
                        }
                        setViewColor(isOk);
                        mOnLockPatternViewListener.onSecondSetPattern(isOk, mChoose);
                    } else {
                        // Verify mode. Example: with the default 4 tries, the fourth wrong pattern
                        // in a row calls onUnmatchedExceedBoundary. Later misses push the count
                        // below 0 and do not call it again.
                        boolean isOk = checkAnswer();
                        if (!isOk) {
                            mTryTimes--;
                        }
                        mOnLockPatternViewListener.onGestureEvent(isOk, mChoose);
                        setViewColor(isOk);


                        if (!isOk && mTryTimes == 0) {
                            mOnLockPatternViewListener.onUnmatchedExceedBoundary();

                        }
                    }

                }
                Log.e(TAG, "mUnMatchExceedBoundary = " + mTryTimes);
                Log.e(TAG, "mChoose = " + mChoose);
                // After the lift, the trailing line shrinks to the last centre, so only the path
                // stays visible.
                mTmpTarget.x = mLastPathX;
                mTmpTarget.y = mLastPathY;

                // 改變子元素的狀態爲UP
                changeItemMode();

                // 計算相鄰兩個元素連線的角度（結果未使用）
                for (int i = 0; i < mChoose.size() - 1; i++) {
                    int childId = mChoose.get(i);
                    int nextChildId = mChoose.get(i + 1);

                    LockPatternView startChild = (LockPatternView) findViewById(childId);
                    LockPatternView nextChild = (LockPatternView) findViewById(nextChildId);

                    int dx = nextChild.getLeft() - startChild.getLeft();
                    int dy = nextChild.getTop() - startChild.getTop();
                    // 計算角度
                    Math.toDegrees(Math.atan2(dy, dx));
                }




                // The pattern stays on screen for delayMillins, then the runnable clears it.
                delayReset();
                invalidate();
                return true;
            // Other actions, such as cancel, keep the selection and only redraw.
            default:
                invalidate();
                return true;
        }
        // Reached only after the down or move branch, so the trailing line follows the finger.
        mTmpTarget.x = x;
        mTmpTarget.y = y;
        invalidate();
        return true;
    }

    /**
     * 比較再次繪製的圖案與已設置的答案是否一致
     *
     * @param pattern
     * @return
     */
    private boolean compare(List<Integer> pattern) {
        // The stored answer must match the pattern both in length and in order.
        if (mAnswer.length != pattern.size()) {
            setViewColor(false);
            return false;
        }

        for (int i = 0; i < pattern.size(); i++) {
            if (mAnswer[i] != pattern.get(i)) {
                setViewColor(false);
                mOnLockPatternViewListener.onSecondSetPattern(false, pattern);
                return false;
            }
        }

        return true;
    }

    /**
     * 檢查上一個選中點與當前點之間是否有被跳過的點
     * id(從1開始) position(從0開始)
     * 0 1 2
     * 3 4 5
     * 6 7 8
     *
     * @param curChoose
     * @return 被跳過的點的id，-1不符合條件
     */
    private int checkChoose(int curChoose) {
        // 沒有上一個選中點時不需要補點
        if (mChoose == null || mChoose.size() < 1)
            return -1;

        //這代表上一個最後選擇的序號(也就是最後選中的)
        int lastChoose = mChoose.get(mChoose.size() - 1);
        //轉成position
        lastChoose -= 1;
        curChoose -= 1;
        /**
         * 下面獲取上一個選中位置的列和行數
         */
        int lastCol = lastChoose % mCount;
        int lastRow = lastChoose / mCount;

        /**
         *獲取當前選中位置的列,和行數
         */
        int curCol = curChoose % mCount;
        int curRow = curChoose / mCount;

        int baseCol = compare(lastCol, curCol);
        int baseRow = compare(lastRow, curRow);

        /**
         * 行與列的間隔數
         */
        int valCol = (curCol - lastCol) * baseCol;
        int valRow = (curRow - lastRow) * baseRow;

        // The smaller step count is the largest equal split that both moves can share on a
        // diagonal.
        int min = valCol < valRow ? valCol : valRow;

        // 也要保證選中的不是相鄰的
        if (valCol == 1 || valRow == 1)
            return -1;

        // On the same row or column, the point is one cell toward the current one. Example: last
        // 1, current 3 gives 0 + 1 + 0*3 + 1 = id 2.
        if (baseCol == 0 || baseRow == 0) {
            // 處於同一行或同一列
            return lastChoose + baseCol + baseRow * mCount + 1;
        } else {
            // 中間可能隔着的那個child
            if (min > 1 && (valCol % min) == 0 && (valRow % min) == 0) {
                // Continuing the 1-to-9 example: (0 + 1) + (0 + 1)*3 + 1 = id 5, the centre.
                return (lastCol + (valCol / min) * baseCol) + (lastRow + (valRow / min) * baseRow) * mCount + 1;
            }// if
        }// else

        return -1;
    }

    /**
     * 將選中的子元素切換爲抬起狀態
     */
    private void changeItemMode() {
        // Only the children in the current gesture change, taking the colour set by setViewColor.
        for (LockPatternView child : mLockPatternViews) {
            if (mChoose.contains(child.getId())) {
                child.setViewColor(mFingerUpColor);
                child.setMode(LockPatternView.Mode.STATUS_FINGER_UP);
            }
        }
    }

    private void reset() {
        if (mHandler != null && runnable != null) {
            // Removes a pending clear so it cannot wipe a gesture just begun. The loop below needs
            // the children, which exist only after the first measure.
            mHandler.removeCallbacks(runnable);
        }
        mChoose.clear();
        mPath.reset();
        for (LockPatternView lockerView : mLockPatternViews) {
            lockerView.setMode(LockPatternView.Mode.STATUS_NO_FINGER);
        }
    }

    /**
     * 延遲清空當前繪製的圖案
     */
    private void delayReset() {
        mHandler.postDelayed(runnable, delayMillins);

    }

    /**
     * 设置答案
     */
    private void setAnswer(int[] answer) {
        mAnswer = answer;
    }

    /**
     * 检查答案
     *
     * @return
     */
    private boolean checkAnswer() {
        // Both length and order must match: the ids 1,2,3 do not match 3,2,1.
        if (mAnswer.length != mChoose.size()) {
            return false;
        }

        for (int i = 0; i < mAnswer.length; i++) {
            if (mAnswer[i] != mChoose.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查当前按下的点是否落在子元素内
     *
     * @param child 子元素
     * @param x     X坐标
     * @param y     Y坐标
     * @return
     */
    private boolean checkPositionInChild(View child, int x, int y) {
        // 设置了内边距，即x,y必须落入下GestureView内部中间的一小块区域
        int padding = (int) (mLockPatternViewWidth * 0.15);

        if (x >= child.getLeft() + padding
                && x <= child.getRight() - padding
                && y >= child.getTop() + padding
                && y <= child.getBottom() - padding) {
            return true;
        }
        return false;
    }

    /**
     * 通过x,y获得落入的GestureView
     *
     * @param x
     * @param y
     * @return
     */

    private LockPatternView getChildIdByPos(int x, int y) {
        // Returns the first child in row-major order whose inner box holds the point, or null
        // between boxes.
        for (LockPatternView child : mLockPatternViews) {
            if (checkPositionInChild(child, x, y)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Callbacks made during touch handling. onBlockSelected fires as points are added, and the
     * others fire on lift for the active mode.
     */
    public interface OnLockPatternViewListener {
        void onBlockSelected(int cId);

        void onGestureEvent(boolean matched, List<Integer> chooses);

        void onUnmatchedExceedBoundary();

        void onFirstSetPattern(boolean matched, List<Integer> chooses);

        void onSecondSetPattern(boolean matched, List<Integer> chooses);

    }

    /**
     * 设置回调接口
     *
     * @param lockPatternViewListener
     */
    public void setOnLockPatternViewListener(OnLockPatternViewListener lockPatternViewListener) {
        this.mOnLockPatternViewListener = lockPatternViewListener;
    }

    /**
     * 设置最多可尝试的次数
     *
     * @param unMatchExceedBoundary
     */
    public void setUnMatchExceedBoundary(int unMatchExceedBoundary) {
        // Sets the remaining wrong tries directly. A correct pattern does not restore the count.
        this.mTryTimes = unMatchExceedBoundary;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The path is drawn after the children, so the lines lie on top of the circles.
        super.dispatchDraw(canvas);

        if (mPath != null)
            canvas.drawPath(mPath, mPaint);
        // 未完成的path
        // lastX,lastY记录上一个选中的元素x,y坐标， tmpTarget记录上一个滑动的位置，在手指MOVE和UP时都会改变
        if (mChoose.size() > 0) {
            // The trailing line is skipped while the last centre has a zero x or y.
            if (mLastPathX != 0 && mLastPathY != 0)
                canvas.drawLine(mLastPathX, mLastPathY, mTmpTarget.x, mTmpTarget.y, mPaint);
        }

    }

    /**
     * Direction from x to y: 1 if y is larger, -1 if smaller, and 0 if equal. checkChoose
     * multiplies by it to make step counts positive.
     */
    private int compare(int x, int y) {
        if (y > x)
            return 1;
        else if (y < x)
            return -1;
        return 0;
    }


}
