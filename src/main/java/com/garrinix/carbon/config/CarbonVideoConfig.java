/*
 * Immutable video settings (a URL, a share URL, a screen name and a live flag) that are built with
 * a Builder and passed between Android components as a Parcelable.
 */
package com.garrinix.carbon.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class CarbonVideoConfig implements Parcelable {

  private final String videoUrl;
  private final String videoShareUrl;
  private final String screenName;
  private final boolean liveStream;

  public static CarbonVideoConfig.Builder builder(String videoUrl) {
    return new Builder(videoUrl);
  }

  public static final class Builder {

    private String videoUrl;
    private boolean liveStream;
    private String videoShareUrl;
    private String screenName;

    /**
     * Only the video URL is required; the share URL and screen name stay null, and liveStream
     * stays false, unless their setters are called.
     */
    public Builder(String videoUrl) {
      this.videoUrl = videoUrl;
    }

    public CarbonVideoConfig.Builder liveStream(boolean val) {
      liveStream = val;
      return this;
    }

    public CarbonVideoConfig.Builder videoShareUrl(String val) {
      videoShareUrl = val;
      return this;
    }

    public CarbonVideoConfig.Builder screenName(String val) {
      screenName = val;
      return this;
    }

    /**
     * Each build copies the builder's current fields, so changing the builder afterwards does not
     * affect configs already built.
     */
    public CarbonVideoConfig build() {
      return new CarbonVideoConfig(this);
    }
  }

  private CarbonVideoConfig(CarbonVideoConfig.Builder builder) {
    videoUrl = builder.videoUrl;
    videoShareUrl = builder.videoShareUrl;
    screenName = builder.screenName;
    liveStream = builder.liveStream;
  }

  public String getScreenName() {
    return screenName;
  }

  public String getVideoShareUrl() {
    return videoShareUrl;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public boolean liveStream() {
    return liveStream;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The field order here must match the Parcel constructor, which reads the same four values back
   * in sequence; the boolean goes as one byte, 1 for true and 0 for false.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.videoUrl);
    dest.writeString(this.videoShareUrl);
    dest.writeString(this.screenName);
    dest.writeByte(this.liveStream ? (byte) 1 : (byte) 0);
  }

  public static final Creator<CarbonVideoConfig> CREATOR = new Creator<CarbonVideoConfig>() {
    @Override public CarbonVideoConfig createFromParcel(Parcel in) {
      return new CarbonVideoConfig(in);
    }

    @Override public CarbonVideoConfig[] newArray(int size) {
      return new CarbonVideoConfig[size];
    }
  };

  public CarbonVideoConfig(Parcel in) {
    this.videoUrl = in.readString();
    this.videoShareUrl = in.readString();
    this.screenName = in.readString();
    // Any non-zero byte reads as true, so a written 1 restores liveStream as true.
    this.liveStream = in.readByte() != 0;
  }
}
