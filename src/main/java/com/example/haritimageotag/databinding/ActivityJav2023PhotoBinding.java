/*
 * Binds the activity_jav2023_photo layout to twenty-nine typed view fields plus the root, all
 * non-null once construction succeeds. inflate builds the tree and hands it to bind, which finds
 * each view by id in a fixed order and throws a NullPointerException naming the first id not
 * found. The root must be a RelativeLayout. Several field names sit close to one another because
 * their ids differ only in case or underscores, so the id each field comes from is the reliable
 * guide.
 */
package com.example.haritimageotag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.haritimageotag.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityJav2023PhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * InputLayout2 to InputLayout4 come from ids of the same names and are bound as TextInputLayout
   * containers, not as the edit fields themselves.
   */
  @NonNull
  public final TextInputLayout InputLayout2;

  @NonNull
  public final TextInputLayout InputLayout3;

  @NonNull
  public final TextInputLayout InputLayout4;

  /**
   * btnnew and button2 are separate Button views. bind attaches no click handling, so that is left
   * to the caller.
   */
  @NonNull
  public final Button btnnew;

  @NonNull
  public final Button button2;

  /**
   * This field holds text only. Filling the int No_of_plants of tblJanAndolan2023 means parsing
   * that text, and a parse such as Integer.parseInt throws NumberFormatException on empty or
   * non-numeric input.
   */
  @NonNull
  public final TextInputEditText edtNoPlants;

  /**
   * Ids with underscores become field names by dropping each underscore and capitalising the next
   * letter, so R.id.edt_sitename gives edtSitename.
   */
  @NonNull
  public final TextInputEditText edtSitename;

  @NonNull
  public final TextInputEditText edtSpeciesname;

  /**
   * These are three separate ImageViews from the ids imageView, imageViewC1 and imageViewG1;
   * nothing here loads an image into them.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewC1;

  @NonNull
  public final ImageView imageViewG1;

  /**
   * The ScrollView is looked up as a child of the root; it is not the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Despite the name, spinnerBlock and the other spinner fields typed AutoCompleteTextView are
   * text views that offer suggestions, not Spinner widgets.
   */
  @NonNull
  public final AutoCompleteTextView spinnerBlock;

  @NonNull
  public final AutoCompleteTextView spinnerGram;

  /**
   * spinnerLand is the TextInputLayout from R.id.spinnerLand, while the AutoCompleteTextView from
   * R.id.spinner_land becomes spinnerLand1, because stripping the underscore would give both the
   * same name.
   */
  @NonNull
  public final TextInputLayout spinnerLand;

  @NonNull
  public final AutoCompleteTextView spinnerLand1;

  @NonNull
  public final AutoCompleteTextView spinnerScheme;

  /**
   * The same clash as with spinnerLand: R.id.spinnerSichai is the layout here, and
   * R.id.spinner_sichai becomes spinnerSichai1.
   */
  @NonNull
  public final TextInputLayout spinnerSichai;

  @NonNull
  public final AutoCompleteTextView spinnerSichai1;

  /**
   * spinnerSurksha, from R.id.spinner_surksha, is the text view. spinnersurksha below, from
   * R.id.spinnersurksha, is a TextInputLayout, and the two names differ only in the case of one
   * letter.
   */
  @NonNull
  public final AutoCompleteTextView spinnerSurksha;

  /**
   * spinnerTL1, spinnerTL3 and spinnerTL31 are TextInputLayout containers bound from ids of the
   * same names.
   */
  @NonNull
  public final TextInputLayout spinnerTL1;

  @NonNull
  public final TextInputLayout spinnerTL3;

  @NonNull
  public final TextInputLayout spinnerTL31;

  @NonNull
  public final AutoCompleteTextView spinnerTehsil;

  @NonNull
  public final AutoCompleteTextView spinnerType;

  @NonNull
  public final TextInputLayout spinnerschemeName;

  @NonNull
  public final TextInputLayout spinnersurksha;

  @NonNull
  public final TextInputLayout spinnertypeName;

  /**
   * txtLat is a plain TextView, so whatever it shows stays text; tblJanAndolan2023 likewise keeps
   * Lat and Longi as Strings.
   */
  @NonNull
  public final TextView txtLat;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it does so only
   * after all twenty-nine lookups have succeeded.
   */
  private ActivityJav2023PhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout InputLayout2, @NonNull TextInputLayout InputLayout3,
      @NonNull TextInputLayout InputLayout4, @NonNull Button btnnew, @NonNull Button button2,
      @NonNull TextInputEditText edtNoPlants, @NonNull TextInputEditText edtSitename,
      @NonNull TextInputEditText edtSpeciesname, @NonNull ImageView imageView,
      @NonNull ImageView imageViewC1, @NonNull ImageView imageViewG1, @NonNull ScrollView scrollView,
      @NonNull AutoCompleteTextView spinnerBlock, @NonNull AutoCompleteTextView spinnerGram,
      @NonNull TextInputLayout spinnerLand, @NonNull AutoCompleteTextView spinnerLand1,
      @NonNull AutoCompleteTextView spinnerScheme, @NonNull TextInputLayout spinnerSichai,
      @NonNull AutoCompleteTextView spinnerSichai1, @NonNull AutoCompleteTextView spinnerSurksha,
      @NonNull TextInputLayout spinnerTL1, @NonNull TextInputLayout spinnerTL3,
      @NonNull TextInputLayout spinnerTL31, @NonNull AutoCompleteTextView spinnerTehsil,
      @NonNull AutoCompleteTextView spinnerType, @NonNull TextInputLayout spinnerschemeName,
      @NonNull TextInputLayout spinnersurksha, @NonNull TextInputLayout spinnertypeName,
      @NonNull TextView txtLat) {
    this.rootView = rootView;
    this.InputLayout2 = InputLayout2;
    this.InputLayout3 = InputLayout3;
    this.InputLayout4 = InputLayout4;
    this.btnnew = btnnew;
    this.button2 = button2;
    this.edtNoPlants = edtNoPlants;
    this.edtSitename = edtSitename;
    this.edtSpeciesname = edtSpeciesname;
    this.imageView = imageView;
    this.imageViewC1 = imageViewC1;
    this.imageViewG1 = imageViewG1;
    this.scrollView = scrollView;
    this.spinnerBlock = spinnerBlock;
    this.spinnerGram = spinnerGram;
    this.spinnerLand = spinnerLand;
    this.spinnerLand1 = spinnerLand1;
    this.spinnerScheme = spinnerScheme;
    this.spinnerSichai = spinnerSichai;
    this.spinnerSichai1 = spinnerSichai1;
    this.spinnerSurksha = spinnerSurksha;
    this.spinnerTL1 = spinnerTL1;
    this.spinnerTL3 = spinnerTL3;
    this.spinnerTL31 = spinnerTL31;
    this.spinnerTehsil = spinnerTehsil;
    this.spinnerType = spinnerType;
    this.spinnerschemeName = spinnerschemeName;
    this.spinnersurksha = spinnersurksha;
    this.spinnertypeName = spinnertypeName;
    this.txtLat = txtLat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJav2023PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJav2023PhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true and then added by hand,
    // so bind gets the layout root itself; a true flag with a null parent throws when addView is
    // called.
    View root = inflater.inflate(R.layout.activity_jav2023_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJav2023PhotoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // Lookups run in this fixed order and stop at the first failure, so with several views absent
    // the exception names the earliest one, starting with InputLayout2.
    missingId: {
      id = R.id.InputLayout2;
      // The generic return is assigned straight to the declared type, so a view found under this
      // id but of another class throws ClassCastException rather than the missing-view exception.
      TextInputLayout InputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (InputLayout2 == null) {
        break missingId;
      }

      id = R.id.InputLayout3;
      TextInputLayout InputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (InputLayout3 == null) {
        break missingId;
      }

      id = R.id.InputLayout4;
      TextInputLayout InputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (InputLayout4 == null) {
        break missingId;
      }

      id = R.id.btnnew;
      Button btnnew = ViewBindings.findChildViewById(rootView, id);
      if (btnnew == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.edt_NoPlants;
      TextInputEditText edtNoPlants = ViewBindings.findChildViewById(rootView, id);
      if (edtNoPlants == null) {
        break missingId;
      }

      id = R.id.edt_sitename;
      TextInputEditText edtSitename = ViewBindings.findChildViewById(rootView, id);
      if (edtSitename == null) {
        break missingId;
      }

      id = R.id.edt_speciesname;
      TextInputEditText edtSpeciesname = ViewBindings.findChildViewById(rootView, id);
      if (edtSpeciesname == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewC1;
      ImageView imageViewC1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewC1 == null) {
        break missingId;
      }

      id = R.id.imageViewG1;
      ImageView imageViewG1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewG1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_Block;
      AutoCompleteTextView spinnerBlock = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBlock == null) {
        break missingId;
      }

      id = R.id.spinner_Gram;
      AutoCompleteTextView spinnerGram = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGram == null) {
        break missingId;
      }

      id = R.id.spinnerLand;
      // R.id.spinnerLand and R.id.spinner_land are distinct ids, so this lookup and the next find
      // different views.
      TextInputLayout spinnerLand = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLand == null) {
        break missingId;
      }

      id = R.id.spinner_land;
      AutoCompleteTextView spinnerLand1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLand1 == null) {
        break missingId;
      }

      id = R.id.spinner_scheme;
      AutoCompleteTextView spinnerScheme = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScheme == null) {
        break missingId;
      }

      id = R.id.spinnerSichai;
      TextInputLayout spinnerSichai = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSichai == null) {
        break missingId;
      }

      id = R.id.spinner_sichai;
      AutoCompleteTextView spinnerSichai1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSichai1 == null) {
        break missingId;
      }

      id = R.id.spinner_surksha;
      AutoCompleteTextView spinnerSurksha = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSurksha == null) {
        break missingId;
      }

      id = R.id.spinnerTL1;
      TextInputLayout spinnerTL1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTL1 == null) {
        break missingId;
      }

      id = R.id.spinnerTL3;
      TextInputLayout spinnerTL3 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTL3 == null) {
        break missingId;
      }

      id = R.id.spinnerTL31;
      TextInputLayout spinnerTL31 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTL31 == null) {
        break missingId;
      }

      id = R.id.spinner_Tehsil;
      AutoCompleteTextView spinnerTehsil = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTehsil == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      AutoCompleteTextView spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.spinnerschemeName;
      TextInputLayout spinnerschemeName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerschemeName == null) {
        break missingId;
      }

      id = R.id.spinnersurksha;
      TextInputLayout spinnersurksha = ViewBindings.findChildViewById(rootView, id);
      if (spinnersurksha == null) {
        break missingId;
      }

      id = R.id.spinnertypeName;
      TextInputLayout spinnertypeName = ViewBindings.findChildViewById(rootView, id);
      if (spinnertypeName == null) {
        break missingId;
      }

      id = R.id.txtLat;
      TextView txtLat = ViewBindings.findChildViewById(rootView, id);
      if (txtLat == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException even when every child was found.
      return new ActivityJav2023PhotoBinding((RelativeLayout) rootView, InputLayout2, InputLayout3,
          InputLayout4, btnnew, button2, edtNoPlants, edtSitename, edtSpeciesname, imageView,
          imageViewC1, imageViewG1, scrollView, spinnerBlock, spinnerGram, spinnerLand, spinnerLand1,
          spinnerScheme, spinnerSichai, spinnerSichai1, spinnerSurksha, spinnerTL1, spinnerTL3,
          spinnerTL31, spinnerTehsil, spinnerType, spinnerschemeName, spinnersurksha,
          spinnertypeName, txtLat);
    }
    // For example, a missing txtLat yields a name in package:type/entry form, such as
    // com.example.haritimageotag:id/txtLat, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
