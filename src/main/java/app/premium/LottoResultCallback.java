/*
 * Turns the result for one round into screen content. It reveals the ball, number, label and date
 * views that ClickHandler hands over, writes the draw date in Korean form, picks each ball image
 * from the range its number falls in, and prints the six numbers plus the bonus number. The
 * failure callback c changes nothing. The success callback e also changes nothing unless
 * response.a.f() is true, the body is present and the draw date has at least 10 characters.
 */
package app.premium;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are the views to update. Any of them except ball1 may be null, and each use checks
 * for that.
 */
public final class LottoResultCallback implements y6.e_2<ControllerBase.LottoResult> {

    /**
     * Used without a null check in e; the caller builds this object only when ball1 was found.
     */
    public final ShapeableImageView ball1;

    public final ShapeableImageView ball2;

    public final ShapeableImageView ball3;

    public final ShapeableImageView ball4;

    public final ShapeableImageView ball5;

    public final ShapeableImageView ball6;

    /**
     * Shows the bonus number's image, chosen by the same ranges as the six main balls.
     */
    public final ShapeableImageView ball7;

    public final MaterialTextView number1;

    public final MaterialTextView number2;

    public final MaterialTextView number3;

    public final MaterialTextView number4;

    public final MaterialTextView number5;

    public final MaterialTextView number6;

    /**
     * Shows the bonus number as text, not a seventh main number.
     */
    public final MaterialTextView number7;

    /**
     * label1 and label2 are only made visible; their text is never set here.
     */
    public final MaterialTextView label1;

    public final MaterialTextView label2;

    /**
     * Only made visible; its image is never changed, unlike ball7.
     */
    public final ShapeableImageView bonusBall;

    public final MaterialTextView dateText;

    /**
     * Argument order must match ClickHandler's call: seven balls, seven numbers, two labels,
     * bonusBall, then dateText. Swapping two views of the same type by position would still
     * compile but show the wrong content.
     */
    public LottoResultCallback(
            ShapeableImageView ball1,
            ShapeableImageView ball2,
            ShapeableImageView ball3,
            ShapeableImageView ball4,
            ShapeableImageView ball5,
            ShapeableImageView ball6,
            ShapeableImageView ball7,
            MaterialTextView number1,
            MaterialTextView number2,
            MaterialTextView number3,
            MaterialTextView number4,
            MaterialTextView number5,
            MaterialTextView number6,
            MaterialTextView number7,
            MaterialTextView label1,
            MaterialTextView label2,
            ShapeableImageView bonusBall,
            MaterialTextView dateText) {
        this.ball1 = ball1;
        this.ball2 = ball2;
        this.ball3 = ball3;
        this.ball4 = ball4;
        this.ball5 = ball5;
        this.ball6 = ball6;
        this.ball7 = ball7;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
        this.number6 = number6;
        this.number7 = number7;
        this.label1 = label1;
        this.label2 = label2;
        this.bonusBall = bonusBall;
        this.dateText = dateText;
    }

    /**
     * Failure path: the error is ignored and no view changes, so the screen keeps whatever it
     * showed before the request.
     */
    @Override
    public final void c(y6.c_2<ControllerBase.LottoResult> call, Throwable error) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    @Override
    public final void e(y6.c_2<ControllerBase.LottoResult> call, y6.y_2<ControllerBase.LottoResult> response) {
        // Throws if call is null, before the response is looked at.
        Intrinsics.checkNotNullParameter(call, "call");
        // The body b is used only when response.a.f() is true and b is not null; otherwise the
        // method returns without touching any view.
        if (response.a.f() && response.b != null) {
            ControllerBase.LottoResult result = (ControllerBase.LottoResult) response.b;
            // Dates shorter than 10 characters are dropped before any view changes, because the
            // date is cut at indexes up to 10 below.
            if (result.getDrawDate() == null || result.getDrawDate().length() == 0 || result.getDrawDate().length() < 10) {
                return;
            }
            // ball1 is dereferenced directly, so a null here throws NullPointerException; every
            // later view is checked first.
            ShapeableImageView imgBall1 = this.ball1;
            imgBall1.setVisibility(View.VISIBLE);
            ShapeableImageView imgBall2 = this.ball2;
            if (imgBall2 != null) {
                imgBall2.setVisibility(View.VISIBLE);
            }
            ShapeableImageView imgBall3 = this.ball3;
            if (imgBall3 != null) {
                imgBall3.setVisibility(View.VISIBLE);
            }
            ShapeableImageView imgBall4 = this.ball4;
            if (imgBall4 != null) {
                imgBall4.setVisibility(View.VISIBLE);
            }
            ShapeableImageView imgBall5 = this.ball5;
            if (imgBall5 != null) {
                imgBall5.setVisibility(View.VISIBLE);
            }
            ShapeableImageView imgBall6 = this.ball6;
            if (imgBall6 != null) {
                imgBall6.setVisibility(View.VISIBLE);
            }
            ShapeableImageView imgBonusball = this.ball7;
            if (imgBonusball != null) {
                imgBonusball.setVisibility(View.VISIBLE);
            }
            MaterialTextView tvNumber1 = this.number1;
            if (tvNumber1 != null) {
                tvNumber1.setVisibility(View.VISIBLE);
            }
            MaterialTextView tvNumber2 = this.number2;
            if (tvNumber2 != null) {
                tvNumber2.setVisibility(View.VISIBLE);
            }
            MaterialTextView tvNumber3 = this.number3;
            if (tvNumber3 != null) {
                tvNumber3.setVisibility(View.VISIBLE);
            }
            MaterialTextView tvNumber4 = this.number4;
            if (tvNumber4 != null) {
                tvNumber4.setVisibility(View.VISIBLE);
            }
            MaterialTextView tvNumber5 = this.number5;
            if (tvNumber5 != null) {
                tvNumber5.setVisibility(View.VISIBLE);
            }
            MaterialTextView tvNumber6 = this.number6;
            if (tvNumber6 != null) {
                tvNumber6.setVisibility(View.VISIBLE);
            }
            MaterialTextView tvNumber7 = this.number7;
            if (tvNumber7 != null) {
                tvNumber7.setVisibility(View.VISIBLE);
            }
            View tvBonusno = this.label1;
            if (tvBonusno != null) {
                tvBonusno.setVisibility(View.VISIBLE);
            }
            View tvBonusbigno = this.label2;
            if (tvBonusbigno != null) {
                tvBonusbigno.setVisibility(View.VISIBLE);
            }
            View imgBonusbigball = this.bonusBall;
            if (imgBonusbigball != null) {
                imgBonusbigball.setVisibility(View.VISIBLE);
            }
            MaterialTextView tvDate = this.dateText;
            if (tvDate != null) {
                // Only fixed positions are read: 0 to 3 for the year, 5 to 6 for the month and 8
                // to 9 for the day. Characters 4 and 7 are skipped whatever they hold, and
                // anything after index 9 is ignored.
                String year = result.getDrawDate().substring(0, 4);
                Intrinsics.checkNotNullExpressionValue(year, "substring(...)");
                String month = result.getDrawDate().substring(5, 7);
                Intrinsics.checkNotNullExpressionValue(month, "substring(...)");
                String day = result.getDrawDate().substring(8, 10);
                Intrinsics.checkNotNullExpressionValue(day, "substring(...)");
                // Example: "2022-01-29" gives "2022년 01월 29일 추첨", keeping the month's leading
                // zero.
                tvDate.setText(year + "년 " + month + "월 " + day + "일 추첨");
            }
            // numbers up to 10 keep the default ball image; each further range of ten gets its own
            if (result.getNumber1() > 10 && result.getNumber1() <= 20) {
                // Example: a number1 of 15 lands here, and so does 20; 21 takes the next image,
                // and 40 is the last value of the third branch.
                imgBall1.setImageResource(2131165324);
            } else if (result.getNumber1() > 20 && result.getNumber1() <= 30) {
                imgBall1.setImageResource(2131165325);
            } else if (result.getNumber1() > 30 && result.getNumber1() <= 40) {
                imgBall1.setImageResource(2131165326);
            } else if (result.getNumber1() > 40) {
                // Anything above 40 takes this image with no upper bound, so a value such as 99
                // lands here too.
                imgBall1.setImageResource(2131165327);
            }
            // Balls 2 to 6 repeat the same ladder, each guarded against a null view. A number of
            // 10 or less, including 0 or a negative, leaves whatever image the view already had,
            // even one set by an earlier result.
            if (result.getNumber2() > 10 && result.getNumber2() <= 20) {
                if (imgBall2 != null) {
                    imgBall2.setImageResource(2131165324);
                }
            } else if (result.getNumber2() > 20 && result.getNumber2() <= 30) {
                if (imgBall2 != null) {
                    imgBall2.setImageResource(2131165325);
                }
            } else if (result.getNumber2() > 30 && result.getNumber2() <= 40) {
                if (imgBall2 != null) {
                    imgBall2.setImageResource(2131165326);
                }
            } else if (result.getNumber2() > 40 && imgBall2 != null) {
                imgBall2.setImageResource(2131165327);
            }
            if (result.getNumber3() > 10 && result.getNumber3() <= 20) {
                if (imgBall3 != null) {
                    imgBall3.setImageResource(2131165324);
                }
            } else if (result.getNumber3() > 20 && result.getNumber3() <= 30) {
                if (imgBall3 != null) {
                    imgBall3.setImageResource(2131165325);
                }
            } else if (result.getNumber3() > 30 && result.getNumber3() <= 40) {
                if (imgBall3 != null) {
                    imgBall3.setImageResource(2131165326);
                }
            } else if (result.getNumber3() > 40 && imgBall3 != null) {
                imgBall3.setImageResource(2131165327);
            }
            if (result.getNumber4() > 10 && result.getNumber4() <= 20) {
                if (imgBall4 != null) {
                    imgBall4.setImageResource(2131165324);
                }
            } else if (result.getNumber4() > 20 && result.getNumber4() <= 30) {
                if (imgBall4 != null) {
                    imgBall4.setImageResource(2131165325);
                }
            } else if (result.getNumber4() > 30 && result.getNumber4() <= 40) {
                if (imgBall4 != null) {
                    imgBall4.setImageResource(2131165326);
                }
            } else if (result.getNumber4() > 40 && imgBall4 != null) {
                imgBall4.setImageResource(2131165327);
            }
            if (result.getNumber5() > 10 && result.getNumber5() <= 20) {
                if (imgBall5 != null) {
                    imgBall5.setImageResource(2131165324);
                }
            } else if (result.getNumber5() > 20 && result.getNumber5() <= 30) {
                if (imgBall5 != null) {
                    imgBall5.setImageResource(2131165325);
                }
            } else if (result.getNumber5() > 30 && result.getNumber5() <= 40) {
                if (imgBall5 != null) {
                    imgBall5.setImageResource(2131165326);
                }
            } else if (result.getNumber5() > 40 && imgBall5 != null) {
                imgBall5.setImageResource(2131165327);
            }
            if (result.getNumber6() > 10 && result.getNumber6() <= 20) {
                if (imgBall6 != null) {
                    imgBall6.setImageResource(2131165324);
                }
            } else if (result.getNumber6() > 20 && result.getNumber6() <= 30) {
                if (imgBall6 != null) {
                    imgBall6.setImageResource(2131165325);
                }
            } else if (result.getNumber6() > 30 && result.getNumber6() <= 40) {
                if (imgBall6 != null) {
                    imgBall6.setImageResource(2131165326);
                }
            } else if (result.getNumber6() > 40 && imgBall6 != null) {
                imgBall6.setImageResource(2131165327);
            }
            // The bonus number chooses ball7's image; bonusBall, the other bonus view, is never
            // given an image here.
            if (result.getBonusNumber() > 10 && result.getBonusNumber() <= 20) {
                if (imgBonusball != null) {
                    imgBonusball.setImageResource(2131165324);
                }
            } else if (result.getBonusNumber() > 20 && result.getBonusNumber() <= 30) {
                if (imgBonusball != null) {
                    imgBonusball.setImageResource(2131165325);
                }
            } else if (result.getBonusNumber() > 30 && result.getBonusNumber() <= 40) {
                if (imgBonusball != null) {
                    imgBonusball.setImageResource(2131165326);
                }
            } else if (result.getBonusNumber() > 40 && imgBonusball != null) {
                imgBonusball.setImageResource(2131165327);
            }
            // Texts are written after all images as plain decimals, so 7 prints as "7" with no
            // padding.
            if (tvNumber1 != null) {
                tvNumber1.setText(String.valueOf(result.getNumber1()));
            }
            if (tvNumber2 != null) {
                tvNumber2.setText(String.valueOf(result.getNumber2()));
            }
            if (tvNumber3 != null) {
                tvNumber3.setText(String.valueOf(result.getNumber3()));
            }
            if (tvNumber4 != null) {
                tvNumber4.setText(String.valueOf(result.getNumber4()));
            }
            if (tvNumber5 != null) {
                tvNumber5.setText(String.valueOf(result.getNumber5()));
            }
            if (tvNumber6 != null) {
                tvNumber6.setText(String.valueOf(result.getNumber6()));
            }
            if (tvNumber7 != null) {
                // number7 receives the bonus number, pairing it with ball7.
                tvNumber7.setText(String.valueOf(result.getBonusNumber()));
            }
        }
    }
}
