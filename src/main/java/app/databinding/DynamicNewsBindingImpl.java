/*
 * Fills a news item layout from one DynamicNews object. setNews, or setVariable with id 4, stores
 * the item and sets a dirty bit, and requestRebind schedules a pass. executeBindings then reads
 * every field of the item, picks an icon and visibilities, and writes them to the views.
 * mDirtyFlags is the state shared across these calls and is read and written only under the
 * object's lock. Views without expressions are only resolved through the id table, while slots 1
 * to 10 hold the views whose tags the constructor clears.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.velmerio.data.DynamicNews;
import com.cyvaza.friend.R;

public class DynamicNewsBindingImpl extends DynamicNewsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // These thirteen views get slots 11 to 23; slot 0 is the root and slots 1 to 10 are the
    // expression-bound views, giving the array size 24.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_option, 11);
    sViewsWithIds.put(R.id.image_1, 12);
    sViewsWithIds.put(R.id.image_2_1, 13);
    sViewsWithIds.put(R.id.image_2_2, 14);
    sViewsWithIds.put(R.id.image_3_1, 15);
    sViewsWithIds.put(R.id.image_3_2, 16);
    sViewsWithIds.put(R.id.image_3_3, 17);
    sViewsWithIds.put(R.id.image_2, 18);
    sViewsWithIds.put(R.id.image_3, 19);
    sViewsWithIds.put(R.id.barrier, 20);
    sViewsWithIds.put(R.id.icon_char, 21);
    sViewsWithIds.put(R.id.text_chat, 22);
    sViewsWithIds.put(R.id.group_chat, 23);
  }

  public long mDirtyFlags;

  @NonNull
  public final ImageView mboundView3;

  @NonNull
  public final ConstraintLayout mboundView0;

  public DynamicNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private DynamicNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[20], (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.Group) bindings[23], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[12], (androidx.constraintlayout.widget.Group) bindings[18], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[14], (androidx.constraintlayout.widget.Group) bindings[19], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[2]);
    // Set to -1 here, but invalidateAll replaces it with 2, the full-refresh bit, so the first
    // pass binds every view even before any news is set.
    this.mDirtyFlags = -1L;
    this.newsDescText.setTag((Object)null);
    this.headImage.setTag((Object)null);
    this.likeIcon.setTag((Object)null);
    this.ageView.setTag((Object)null);
    this.cityView.setTag((Object)null);
    this.careerView.setTag((Object)null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag((Object)null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag((Object)null);
    this.timeView.setTag((Object)null);
    this.likeCountView.setTag((Object)null);
    this.nicknameView.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone is enough for a full rebind, since executeBindings tests the mask 3, which
      // covers both the news bit and this one.
      this.mDirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 is the variable id for news, the same id setNews reports through notifyPropertyChanged;
    // any other id returns false.
    if (4 == variableId) {
      this.setNews((DynamicNews)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setNews(@Nullable DynamicNews News) {
    this.news = News;
    synchronized(this) {
      // OR-ing keeps bit 1 if a full refresh is already queued; the next pass clears both
      // together.
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing under the lock means a setNews arriving during the pass sets bit 0
      // again and schedules another pass, so the change is not lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    // The field is read once into a local, so one pass uses a single item even if setNews replaces
    // it meanwhile.
    DynamicNews news = this.news;
    String newsNickname = null;
    String newsCityName = null;
    String newsLikeCountFix = null;
    String newsTimeShow = null;
    String newsNewsDesc = null;
    String newsHeadImg = null;
    String newsCareer = null;
    String newsAgeText = null;
    Drawable likeIconDrawable = null;
    int ageVisibility = 0;
    int certificationVisibility = 0;
    int careerVisibility = 0;
    int cityVisibility = 0;
    // bit 0: news changed, bit 1: full invalidation
    if ((dirtyFlags & 3L) != 0L) {
      boolean newsIsLikedFix = false;
      boolean newsHasAge = false;
      boolean newsHasCareer = false;
      boolean newsIsRealCertification = false;
      boolean newsHasAddr = false;
      // With a null item every text stays null and every flag false. The pass then shows the empty
      // heart, hides age, city, career and the certification image (visibility 8), and sets null
      // text.
      if (news != null) {
        newsNickname = news.getNickname();
        newsCityName = news.getCityName();
        newsIsLikedFix = news.isLikedFix();
        newsHasAge = news.hasAge();
        newsLikeCountFix = news.getLikeCountFix();
        newsTimeShow = news.getTimeShow();
        newsNewsDesc = news.getNewsDesc();
        newsHeadImg = news.getHeadImg();
        newsCareer = news.getCareer();
        newsHasCareer = news.hasCareer();
        newsAgeText = news.getAgeText();
        newsIsRealCertification = news.isRealCertification();
        newsHasAddr = news.hasAddr();
      }

      if ((dirtyFlags & 3L) != 0L) {
        if (newsIsLikedFix) {
          // Each pair of higher bits records which branch a flag took; for example, liked sets
          // 2048 and not liked sets 1024. The view updates below test only the low two bits.
          dirtyFlags |= 2048L;
        } else {
          dirtyFlags |= 1024L;
        }
      }

      if ((dirtyFlags & 3L) != 0L) {
        if (newsHasAge) {
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 64L;
        }
      }

      if ((dirtyFlags & 3L) != 0L) {
        if (newsHasCareer) {
          dirtyFlags |= 512L;
        } else {
          dirtyFlags |= 256L;
        }
      }

      if ((dirtyFlags & 3L) != 0L) {
        if (newsIsRealCertification) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }

      if ((dirtyFlags & 3L) != 0L) {
        if (newsHasAddr) {
          dirtyFlags |= 32L;
        } else {
          dirtyFlags |= 16L;
        }
      }

      // Resolved through the like icon's own context, so the drawable uses that view's theme.
      Context likeIconContext = this.likeIcon.getContext();
      int likeIconResId;
      if (newsIsLikedFix) {
        likeIconResId = R.drawable.icon_heart_red;
      } else {
        likeIconResId = R.drawable.icon_heart_empty;
      }

      likeIconDrawable = AppCompatResources.getDrawable(likeIconContext, likeIconResId);
      // 0 is View.VISIBLE and 8 is View.GONE, so a missing age, certification, career or address
      // removes that view from the layout rather than leaving a blank gap.
      ageVisibility = newsHasAge ? 0 : 8;
      certificationVisibility = newsIsRealCertification ? 0 : 8;
      careerVisibility = newsHasCareer ? 0 : 8;
      cityVisibility = newsHasAddr ? 0 : 8;
    }

    // Every view is written together whenever either low bit is set; there is no per-field change
    // tracking, so one setNews rewrites all ten bound views.
    if ((dirtyFlags & 3L) != 0L) {
      TextViewBindingAdapter.setText(this.newsDescText, newsNewsDesc);
      // load the avatar url into the head image
      ImageView headImageView = this.headImage;
      Glide.with(headImageView.getContext()).load(newsHeadImg).into(headImageView);
      ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
      TextViewBindingAdapter.setText(this.ageView, newsAgeText);
      this.ageView.setVisibility(ageVisibility);
      TextViewBindingAdapter.setText(this.cityView, newsCityName);
      this.cityView.setVisibility(cityVisibility);
      TextViewBindingAdapter.setText(this.careerView, newsCareer);
      this.careerView.setVisibility(careerVisibility);
      this.mboundView3.setVisibility(certificationVisibility);
      TextViewBindingAdapter.setText(this.timeView, newsTimeShow);
      TextViewBindingAdapter.setText(this.likeCountView, newsLikeCountFix);
      TextViewBindingAdapter.setText(this.nicknameView, newsNickname);
    }
  }
}
