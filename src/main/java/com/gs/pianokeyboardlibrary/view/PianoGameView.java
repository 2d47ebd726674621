/*
 * Draws a falling-tiles game: note blocks built from a Music's tracks scroll down the view and are
 * pressed either by touch or, in keyboard mode, through an attached PianoKeyBoard. onSizeChanged
 * builds every block above the top edge, so setMusic, and in keyboard mode setKeyBoard, must come
 * before the first layout. start runs an endless animator whose redraws make each block move one
 * step and ask onBlockMissed whether it has left the bottom. Touch handling maps pointer IDs to
 * the blocks under them, and pressing a block recolours it and plays its note through the
 * SoundPlayManager.
 */
package com.gs.pianokeyboardlibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.gs.pianokeyboardlibrary.KeyLayoutData;
import com.gs.pianokeyboardlibrary.NoteParser;
import com.gs.pianokeyboardlibrary.R;
import com.gs.pianokeyboardlibrary.bean.Music;
import com.gs.pianokeyboardlibrary.keyboard.PianoKey;
import com.gs.pianokeyboardlibrary.keyboard.PianoKeyBoard;
import com.gs.pianokeyboardlibrary.sound.SoundPlayManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class PianoGameView extends View {
    private static final String TAG = PianoGameView.class.getSimpleName();
    // play type in which blocks follow the keyboard keys
    private static final int TYPE_KEYBOARD = 1;
    private PianoKeyBoard keyBoard;
    // colunms and rows
    private int columnCount;
    private int rowCount;
    /**
     * 1 selects keyboard mode; any other value, including the default 2, selects falling blocks in
     * random columns.
     */
    private int playType;
    @ColorInt
    private int lineColor;
    private boolean showLine;
    private int blockPressColor;
    private int blockColor;
    /**
     * Pointer ID to the block that finger currently holds; entries are added on down or slide and
     * removed on up or cancel.
     */
    private HashMap<Integer,PianoBlock> pressedBlocks ;
    // dynamic values
    private float rowHeight;
    private float columnWidth;

    private int viewHeight;
    private int viewWidth;
    /**
     * Pixels every block moves down per draw; 0 until start, so blocks stay above the view before
     * then.
     */
    private float scrollOffset;
    private Music music;
    private SoundPlayManager soundPlayManager;
    private PianoPlayListener playListener;
    /**
     * Note ID per key index: the white notes below middle C followed by those from middle C,
     * filled before any blocks are built.
     */
    private ArrayList<Integer> noteIds ;

    // dynamic draw
    private Paint paint;

    /**
     * Vertical space between blocks in keyboard mode only; falling blocks touch each other.
     */
    private float blockGap ;
    private float columnGap;
    /**
     * Bottom edge for the next block built; starts at 0 and only decreases, so each new block sits
     * above the previous one.
     */
    private float currentY;

    /**
     * Kept in build order, so earlier notes sit lower on screen and are found first by every loop
     * that scans it.
     */
    private ArrayList<PianoBlock> blocks = new ArrayList<>();

    private ValueAnimator animator ;

    public PianoGameView(Context context) {
        this(context, null);
    }

    public PianoGameView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PianoGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pressedBlocks = new HashMap<>();
        noteIds = new ArrayList<>();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PianoGameView,defStyleAttr,0);
        //noinspection AndroidLintResourceType
        playType = a.getInt(R.styleable.PianoGameView_piano_view_type,2);
        columnCount = a.getInt(R.styleable.PianoGameView_piano_column,4);
        rowCount = a.getInt(R.styleable.PianoGameView_piano_row,4);
        lineColor = a.getColor(R.styleable.PianoGameView_piano_line_color,Color.WHITE);
        showLine = a.getBoolean(R.styleable.PianoGameView_piano_show_line,true);
        blockColor = a.getColor(R.styleable.PianoGameView_piano_block_color, Color.BLACK);
        blockPressColor = a.getColor(R.styleable.PianoGameView_piano_block_press_color,0x20FFFFFF);
        a.recycle();
        // The 1 dp spacing between columns. Columns are placed every columnWidth + columnGap.
        columnGap = dpToPx(1);
        blockGap = dpToPx(15);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        loadNoteIds();

    }
    public float getHeigh(){
        return rowHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(playType==TYPE_KEYBOARD){
            drawKeyboardLines(canvas);
        }else {
            drawBlocks(canvas);
        }

    }
    private float  dpToPx(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,getResources().getDisplayMetrics());
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example a height of 1600 with 4 rows gives blocks 400 px tall, and a width of 1080
        // with 4 columns gives columns 270 px wide before gaps.
        viewHeight =  getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        rowHeight =viewHeight*1f/rowCount;
        columnWidth = viewWidth * 1f/ columnCount;
        // A new size rebuilds the blocks from the top.
        blocks.clear();
        currentY = 0;
        if(playType==TYPE_KEYBOARD){
            buildKeyBoardBlocks();
        }else {
            buildFallingBlocks();
        }
    }
    public void setKeyBoard(PianoKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
        keyBoard.setKeyListener(new PianoKeyBoard.KeyListener() {
            @Override
            public void onKeyPressed(PianoKey key) {
                if(key==null)
                    return;
                for(PianoBlock block:blocks){
                    RectF rect = block.getRect();
                    if(block.getPressed())
                        continue;
                    // Marks the first unpressed block with the key's note whose top is within the
                    // view; build order makes that the lowest such block, only one is marked per
                    // press, and no sound plays here.
                    if(block.noteId == key.getOffset() && rect.top>=0 && rect.top <= viewHeight){
                        block.setPressed(true);
                        break;
                    }
                }
            }
            @Override
            public void onKeyReleased(PianoKey key) {

            }
            @Override
            public void onIndexChanged(int newIndex) {

            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In keyboard mode touches go to View's default handling; otherwise returning true keeps
        // the rest of the gesture coming here.
        if(playType==TYPE_KEYBOARD) return super.onTouchEvent(event);
        handleTouch(event);
        return true;
    }

    /**
     * Runs on ACTION_CANCEL; releaseBlock does nothing, so blocks keep their pressed state and
     * only the pointer map is emptied.
     */
    private void releaseAll() {
        for(PianoBlock block : pressedBlocks.values()) {
            releaseBlock(block);
        }
        pressedBlocks.clear();
    }
    private void handleTouch(MotionEvent event) {
        final int action = event.getActionMasked();
        // The action index names the pointer that went down or up; for ACTION_MOVE it is 0, which
        // is why the move case walks every pointer.
        final int idx = event.getActionIndex();
        final int pointerId = event.getPointerId(idx);
        final float x = event.getX(idx);
        final float y = event.getY(idx);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                onPointerDown(pointerId, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // 遍历所有触点
                for (int i = 0; i < event.getPointerCount(); i++) {
                    onPointerMove(event.getPointerId(i), event.getX(i), event.getY(i));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(pointerId, x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                releaseAll();
                break;
        }
    }
    /**
     * A down outside every fully visible block is not recorded, so later moves of that pointer do
     * nothing.
     */
    private void onPointerDown(int pointerId, float x, float y) {
        PianoBlock block = findBlockAt(x, y);
        if (block == null) {
            return;
        }
        pressBlock(block);
        pressedBlocks.put(pointerId, block);
    }
    private void onPointerMove(int pointerId, float x, float y) {
        PianoBlock last = pressedBlocks.get(pointerId);
        PianoBlock current = findBlockAt(x, y);
        if (current == null) {
            return;
        }
        if (last == null) {
            return;
        }

        // Sliding onto another block presses it before releasing the old one and moves the
        // pointer's entry; staying on the same block or sliding into empty space changes nothing.
        if (current != last) {
            pressBlock(current);
            releaseBlock(last);
            pressedBlocks.put(pointerId, current);
        }
    }
    /**
     * 手指抬起时调用
     * @param pointerId 抬起的触点 id
     * @param x x
     * @param y y
     */
    private void onPointerUp(int pointerId, float x, float y) {
        PianoBlock block = pressedBlocks.get(pointerId);
        if (block != null) {
            releaseBlock(block);
            pressedBlocks.remove(pointerId);
        }else {
            // For a pointer never tracked, falls back to the block under the finger.
            PianoBlock temp = findBlockAt(x,y);
            if(temp == null)
                return;
            releaseBlock(temp);
        }
    }
    /**
     * Empty, so no path clears a block's pressed flag: a pressed block keeps the pressed colour
     * and is never reported missed.
     */
    private void releaseBlock(PianoBlock target) {
        //do nothing
    }

    /**
     * 绘制竖线和方块
     * @param canvas canvas
     */
    private void drawKeyboardLines(Canvas canvas) {
        if(showLine) {
            canvas.save();
            paint.setColor(lineColor);
            for (int i = 0; i < columnCount - 1; i++) {
                // The canvas is shifted by columnWidth after each line, so 4 columns of 270 put
                // lines at 270, 540 and 810.
                canvas.drawLine(columnWidth, 0, columnWidth, viewHeight, paint);
                canvas.translate(columnWidth, 0);
            }
            canvas.restore();
        }
        // Drawing also moves each block and checks it for a miss, so every onDraw advances blocks,
        // whatever triggered it.
        for (PianoBlock block : blocks) {
            block.draw(scrollOffset,canvas);
        }
    }
    /**
     * 绘制分隔线和方块
     * @param canvas canvas
     */
    private void drawBlocks(Canvas canvas) {
        // 分隔线
        if(showLine) {
            canvas.save();
            paint.setColor(lineColor);
            for (int i = 0; i < columnCount - 1; i++) {
                canvas.drawLine(columnWidth, 0, columnWidth, viewHeight, paint);
                // Steps by columnWidth + columnGap to match the falling columns: width 270 and gap
                // 3 put lines at 270, 543 and 816, the right edges of columns 0 to 2.
                canvas.translate(columnWidth + columnGap, 0);
            }
            canvas.restore();
        }
        for (PianoBlock block : blocks) {
            block.draw(scrollOffset,canvas);
        }
    }

    private void loadNoteIds() {
        for (int note : KeyLayoutData.WHITE_NOTES_BELOW_MIDDLE_C) {
            noteIds.add(note);
        }
        for (int note : KeyLayoutData.WHITE_NOTES_FROM_MIDDLE_C) {
            noteIds.add(note);
        }
    }


    private void buildFallingBlocks(){
        String[][] tracks = music.getTracks();
        // -1 lets the first block take any column.
        int column = -1;
        for(String[] track:tracks){
            for(String tone:track){
                // Text before the first '(' decides a rest: "0(2)" trims to "0" and is skipped
                // without using a row, while the whole tone goes to NoteParser.
                String result = tone.trim().split("\\(")[0];
                if(TextUtils.equals(result,"0")){
                    continue;
                }
                column = randomColumn(column);
                int keyIndex = NoteParser.computeNoteIndex(music.getChangming(),tone);
                // For example, columnWidth 270, columnGap 3 and column 2 give left 546 and right
                // 816.
                RectF rectF = new RectF((columnWidth+columnGap)*column,currentY-rowHeight
                        ,columnWidth+(columnWidth+columnGap)*column, currentY);
                // The key index indexes noteIds, so NoteParser must return 0..size-1 or get() throws.
                blocks.add(new PianoBlock(this,rectF,noteIds.get(keyIndex)
                        ,paint,blockColor,blockPressColor));
                // No gap: each falling block's bottom is the previous block's top.
                currentY-=(rowHeight);
            }
        }
    }
    private void buildKeyBoardBlocks(){
        ArrayList<PianoKey> list = keyBoard.getList();
        String[][] tracks = music.getTracks();
        for(String[] track:tracks){
            for(String tone:track){
                String result = tone.trim().split("\\(")[0];
                if(TextUtils.equals(result,"0")){
                    continue;
                }
                int keyIndex = NoteParser.computeNoteIndex(music.getChangming(),tone);
                // Needs setKeyBoard first; each block spans the bounds of the note's key plus the
                // keyboard offset read now, so later keyboard scrolling does not move built
                // blocks.
                RectF rectF = list.get(keyIndex).getBounds();
                float xOffset = keyBoard.getxOffset();
                RectF rect = new RectF(rectF.left+xOffset,currentY-rowHeight
                        ,rectF.right+xOffset, currentY);
                blocks.add(new PianoBlock(this,rect,noteIds.get(keyIndex)
                        ,paint,blockColor,blockPressColor));
                // Steps by a row plus blockGap, leaving 15 dp between keyboard-mode blocks.
                currentY-=(rowHeight+blockGap);
            }
        }
    }
    /**
     * Draws from 0..columnCount-1 and retries until the result differs from former, so consecutive
     * blocks never share a column; with 4 columns and former 2 the result is 0, 1 or 3.
     */
    private int randomColumn(int former){
        Random random = new Random();
        int curr = random.nextInt(columnCount);
        return curr==former?randomColumn(former):curr;
    }
    @Nullable
    private PianoBlock findBlockAt(float x, float y) {
        PianoBlock target = null;
        for (PianoBlock block : blocks) {
            RectF rect = block.getRect();
            // Only blocks wholly inside the view, top at least 0 and bottom below viewHeight, can
            // be hit, and the first in build order wins.
            if(rect.top<0 || rect.bottom >= viewHeight){
                continue;
            }
            if (rect.contains(x, y)) {
                target = block;
                break;
            }
        }
        return target;
    }
    private void onBlockMissed(PianoBlock block) {
        if(playType == TYPE_KEYBOARD) return;
        if(block.pressed) return;
        RectF rect = block.getRect();
        // Missed once the top reaches the bottom edge, so the block has fully left the view.
        // Blocks start with negative tops and do not move before start, so animator is set by
        // then; soundPlayManager is used without a check, so falling mode needs
        // setSoundPlayManager.
        if( rect.top >= viewHeight ){
            animator.cancel();
            // 91 is the last sample SoundPlayManager loads; vibration happens only when a listener
            // is set.
            soundPlayManager.playSound(91);
            if (playListener != null) {
                playListener.onGameOver();
                soundPlayManager.vibrate();
            }
        }
    }
    private void pressBlock(PianoBlock target) {
        if (target.getPressed()) {
            return;
        }
        target.setPressed(true);
        if (soundPlayManager != null){
            // Sample IDs are note IDs shifted down by 20 and floored at 0: note 60 plays sample
            // 40, the fortieth piano sample loaded.
            soundPlayManager.playSound(Math.max((target.noteId - 20),0));
        }
        // Redraws to show the pressed colour; this draw also moves every block one step.
        invalidate();
    }
    public void setMusic(Music music) {
        this.music = music;
    }

    public void setOnPianoPlayListener(PianoPlayListener playListener) {
        this.playListener = playListener;
    }
    public void setSoundPlayManager(SoundPlayManager soundPlayManager) {
        this.soundPlayManager = soundPlayManager;
    }

    /**
     * Starts the fall: every frame moves each block down by speed px, until a missed block
     * cancels the animator.
     */
    public void start(float speed) {
        scrollOffset = speed;
        // The animated value is never read; the animator only triggers a redraw each frame.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> invalidate());
        animator.start();
    }

    /**
     * A note block whose rect is moved in place as it falls and whose Paint is shared with the
     * view and every other block.
     */
    static class PianoBlock {
        private final RectF rect;
        private final int color;
        private final int pressedColor;
        private int noteId;
        private final Paint paint;
        private boolean pressed;
        final PianoGameView view;

        public PianoBlock(PianoGameView view,RectF rect, int noteId, Paint paint, int blockColor, int blockPressColor) {
            this.rect = rect;
            this.noteId = noteId;
            this.paint = paint;
            this.color = blockColor;
            this.pressedColor = blockPressColor;
            this.view = view;
        }

        public void draw(float offset, Canvas canvas) {
            if(pressed){
                paint.setColor(pressedColor);
            }else {
                paint.setColor(color);
            }
            // Moves the rect before the miss check and the drawing, so both see the new position;
            // the colour is set on each draw because the Paint is shared.
            rect.offset(0,offset);
            view.onBlockMissed(this);
            canvas.drawRect(rect, paint);
        }

        public void setPressed(boolean pressed) {
            this.pressed = pressed;
        }
        public boolean getPressed() {
            return pressed;
        }

        public RectF getRect() {
            return rect;
        }
    }
    /**
     * Called from onBlockMissed in falling mode when an unpressed block leaves the bottom of the
     * view.
     */
    public interface PianoPlayListener {
        void onGameOver();
    }
}
