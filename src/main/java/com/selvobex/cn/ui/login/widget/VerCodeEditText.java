/*
 * Builds a row of single-line VerEditText fields inside a VerCodeLayout, configured from XML
 * attributes. The constructor copies every attribute into a public field and then calls
 * addTextFields. addTextFields creates count fields, and on each one runs setDefault, then builds
 * its layout params, then setBackground, then setPadding. A focus listener on each field swaps
 * between the normal and focused drawables. Fields are read only when children are created, so
 * changing them later has no effect on existing children unless setVcTextColor is called.
 */
package com.selvobex.cn.ui.login.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.selvobex.cn.R;

import java.lang.reflect.Field;

/**
 * 验证码输入框:
 * <p>
 * 可设置：输入个数、默认背景、编辑背景、最大字符、输入类型、宽度、高度、内边距、外边距、文字大小、文字颜色、光标颜色
 * <p>
 * 未设置 width、height、margin、maxLength，都会有默认值
 */
public class VerCodeEditText extends VerCodeLayout {

  /**
   * Defaults to 0. Zero or a negative value means no input fields are created.
   */
  public int count; // 验证码输入框个数

  public float textSize;  // 文字大小
  @ColorInt public int textColor; // 文字颜色

  public int cursorDrawableRes; // 光标背景

  public Drawable normalBackground; // 默认背景
  public Drawable focusedBackground; // 获取焦点背景

  public int gravity; // 文字对齐方式
  /**
   * Defaults to 1 and is applied as a LengthFilter on each field.
   */
  public int maxLength; // 最大输入字符
  public int inputType; // 输入类型

  /**
   * A value of 0 means the field keeps WRAP_CONTENT in that direction.
   */
  public int width;  // 输入框宽度
  public int height; // 输入框高度

  public int minWidth; // 输入框最小宽度
  public int minHeight; // 输入框最小高度

  public int margin; // 输入框外边距，如果设置了该值，四方向边距均相同。优先级在四方向边距优先级之上
  public int marginLeft; // 输入框左外边距
  public int marginTop;  // 输入框上外边距
  public int marginRight; // 输入框右外边距
  public int marginBottom; // 输入框下外边距

  /**
   * -1 marks each padding value as unset. setPadding then falls back to the padding of the
   * background drawable.
   */
  public int padding; // 输入框内边距
  public int paddingLeft; // 输入框左内边距
  public int paddingTop;  // 输入框上内边距
  public int paddingRight; // 输入框右内边距
  public int paddingBottom; // 输入框下内边距

  public VerCodeEditText(Context context) {
    this(context, null);
  }

  public VerCodeEditText(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * All attributes must be read before addTextFields runs, because the children are configured
   * from these fields at creation time.
   */
  public VerCodeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerCodeEditText);
    count = ta.getInt(R.styleable.VerCodeEditText_vcCount, 0);
    maxLength = ta.getInt(R.styleable.VerCodeEditText_vcMaxLength, 1);
    normalBackground = ta.getDrawable(R.styleable.VerCodeEditText_vcNormalBackground);
    focusedBackground = ta.getDrawable(R.styleable.VerCodeEditText_vcFocusedBackground);
    // Read in pixels, so setDefault applies it with COMPLEX_UNIT_PX and it is not scaled a second
    // time. A value of 0 leaves the EditText default size.
    textSize = ta.getDimensionPixelSize(R.styleable.VerCodeEditText_vcTextSize, 0);
    textColor = ta.getColor(R.styleable.VerCodeEditText_vcTextColor, Color.BLACK);
    // -1 means no custom cursor is applied in setDefault.
    cursorDrawableRes = ta.getResourceId(R.styleable.VerCodeEditText_vcTextCursorDrawable, -1);
    gravity = ta.getInt(R.styleable.VerCodeEditText_vcGravity, Gravity.CENTER);
    inputType =
        ta.getInt(R.styleable.VerCodeEditText_vcInputType, InputType.TYPE_CLASS_NUMBER);

    // The cast truncates the fractional pixel value, so 40.7px becomes 40. minWidth and minHeight
    // below use getDimensionPixelSize, which rounds instead.
    width = (int) ta.getDimension(R.styleable.VerCodeEditText_vcWidth, 0); // 输入框宽
    height = (int) ta.getDimension(R.styleable.VerCodeEditText_vcHeight, 0); // 输入框高

    minWidth = ta.getDimensionPixelSize(R.styleable.VerCodeEditText_vcMinWidth, 0);
    minHeight = ta.getDimensionPixelSize(R.styleable.VerCodeEditText_vcMinHeight, 0);

    margin = (int) ta.getDimension(R.styleable.VerCodeEditText_vcMargin, 0);
    marginLeft = (int) ta.getDimension(R.styleable.VerCodeEditText_vcMarginLeft, 0); // 输入框左外边距
    marginTop = (int) ta.getDimension(R.styleable.VerCodeEditText_vcMarginTop, 0); // 输入框上外边距
    marginRight = (int) ta.getDimension(R.styleable.VerCodeEditText_vcMarginRight, 0); // 输入框右外边距
    marginBottom = (int) ta.getDimension(R.styleable.VerCodeEditText_vcMarginBottom, 0); // 输入框下外边距

    padding = (int) ta.getDimension(R.styleable.VerCodeEditText_vcPadding, -1);
    paddingLeft = (int) ta.getDimension(R.styleable.VerCodeEditText_vcPaddingLeft, -1);
    paddingTop = (int) ta.getDimension(R.styleable.VerCodeEditText_vcPaddingTop, -1);
    paddingRight = (int) ta.getDimension(R.styleable.VerCodeEditText_vcPaddingRight, -1);
    paddingBottom = (int) ta.getDimension(R.styleable.VerCodeEditText_vcPaddingBottom, -1);
    ta.recycle();
    addTextFields();

  }

  // 初始化 MarginLayoutParams
  private ViewGroup.MarginLayoutParams getMarginLayoutParams() {
    // A new object is created on each call, so no two fields share the same params.
    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // For example, with margin=8 and marginLeft=20 all four margins are 8. The side values are
    // used only when margin is 0.
    if (margin != 0) { // 四方向边距都一致，优先级在四方向边距优先级之上
      lp.leftMargin = margin;
      lp.topMargin = margin;
      lp.rightMargin = margin;
      lp.bottomMargin = margin;
    } else { // 分别设置各个方向的边距
      lp.leftMargin = marginLeft;
      lp.topMargin = marginTop;
      lp.rightMargin = marginRight;
      lp.bottomMargin = marginBottom;
    }

    if (width != 0) { // 宽
      lp.width = width;
    }

    if (height != 0) { // 高
      lp.height = height;
    }

    return lp;
  }

  /**
   * Must run before setPadding, because setPadding reads whatever background is in place. If
   * normalBackground is null, the EditText keeps its own default background.
   */
  private void setBackground(EditText et) {
    // 获取焦点时，切换背景
    et.setOnFocusChangeListener(this::applyFocusBackground);
    // The same Drawable object is set on every field.
    if (normalBackground != null) et.setBackgroundDrawable(normalBackground);
  }

  // set padding
  private void setPadding(EditText et) {
    // For example, padding=10 gives 10 on all four sides, and the per-side values are ignored.
    if (padding != -1) { // four direction equal padding
      et.setPadding(padding, padding, padding, padding);
    } else {
      if (et.getBackground() == null) { // no background
        // set padding
        et.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

      } else {
        Drawable background = et.getBackground();
        Rect rect = new Rect();
        background.getPadding(rect);
        // For example, if paddingLeft is unset and the drawable reports a left padding of 12, left
        // is 12. A paddingTop of 4 stays 4.
        int left = (paddingLeft == -1) ? rect.left : paddingLeft;
        int top = (paddingTop == -1) ? rect.top : paddingTop;
        int right = (paddingRight == -1) ? rect.right : paddingRight;
        int bottom = (paddingBottom == -1) ? rect.bottom : paddingBottom;
        et.setPadding(left, top, right, bottom);

      }
    }
  }

  // 初始化属性
  private void setDefault(EditText et) {
    et.setMaxLines(1);
    // The value is already in pixels, so the pixel unit is used.
    if (textSize != 0) et.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    et.setTextColor(textColor);
    if (cursorDrawableRes != -1) {
      // Below Q the cursor is set by reflection. Q and later use the public setter.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        setCursorDrawableRes(et, cursorDrawableRes); // Android 9.0 and below
      } else {
        et.setTextCursorDrawable(cursorDrawableRes); // Android 10 and above
      }
    }
    // Replaces any filters already on the field with a single length limit.
    et.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    et.setGravity(Gravity.CENTER);
    et.setMinWidth(minWidth);
    et.setMinHeight(minHeight);
    et.setGravity(gravity);
    et.setInputType(inputType);

  }

  // 给 EditText 动态设置光标背景
  public final void setCursorDrawableRes(EditText et, int cursorDrawableRes) {
    /* 光标的颜色设置的背景即 EditText 的 mCursorDrawableRes 属性值，在 Android Q 之前是没有提供设置api，
     * 通过反射方式来设置 android  Q 之前
     */

    try {
      // Any failure, such as the field not being found or access being refused, is printed and
      // swallowed, so the field keeps its default cursor.
      Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
      f.setAccessible(true);
      f.set(et, cursorDrawableRes);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets the normal and focused backgrounds to one drawable, so focus no longer changes how the
   * fields look. Only VerEditText children are updated, and their padding is not recomputed.
   */
  @SuppressLint("UseCompatLoadingForDrawables")
  public void setVcTextColor(@ColorInt int textColor, @DrawableRes int bgDrawableRes) {
    this.textColor = textColor;
    // A new drawable is loaded on each call and shared by every updated field.
    normalBackground = getResources().getDrawable(bgDrawableRes);
    focusedBackground = normalBackground;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (!(child instanceof VerEditText)) continue;
      VerEditText et = (VerEditText) child;
      et.setTextColor(this.textColor);
      setBackground(et);
    }
  }

  /**
   * Returns early when count is 0 or less. Each call appends another count fields without removing
   * the existing ones.
   */
  public final void addTextFields() {
    if (count <= 0) {
      return;
    }
    for (int i = 0; i < count; i++) {
      VerEditText et = new VerEditText(getContext());
      // setDefault and setBackground run before setPadding, which depends on the background being
      // in place.
      setDefault(et);
      ViewGroup.MarginLayoutParams lp = getMarginLayoutParams();
      setBackground(et);
      setPadding(et);
      addView(et, lp);
    }
  }

  /**
   * When the drawable for the new state is null, the current background stays. For example, if
   * focusedBackground is null, a focused field keeps its normal background.
   */
  public final void applyFocusBackground(View view, boolean isFocused) {
    Drawable background = isFocused ? focusedBackground : normalBackground;
    if (background == null) return;
    view.setBackgroundDrawable(background);
  }
}
