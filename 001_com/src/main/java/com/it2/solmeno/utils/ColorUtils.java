/*
 * Builds Android ColorStateLists from one tint color for the background and thumb of a checkable
 * control. It also converts between RGB channels (0–255) and HSB, with hue in degrees and
 * saturation and brightness from 0 to 1.
 */
package com.it2.solmeno.utils;

import android.content.res.ColorStateList;

import java.util.Arrays;

public class ColorUtils {

	public static ColorStateList generateBackColorWithTintColor(int color) {
		// ColorStateList picks the first state set that matches, so the specific disabled and
		// pressed entries must come before the plain checked and unchecked ones. Each row pairs
		// with the color at the same index.
		int[][] states = new int[][] {

				new int[] { -android.R.attr.state_enabled, // disabled
						android.R.attr.state_checked // checked
				},
				new int[] { -android.R.attr.state_enabled // disabled
				},
				new int[] { android.R.attr.state_checked, // checked
						android.R.attr.state_pressed },
				new int[] { -android.R.attr.state_checked, // unchecked
						android.R.attr.state_pressed }, new int[] { android.R.attr.state_checked }, // checked
				new int[] { -android.R.attr.state_checked } // unchecked
		};
		// Subtracting from the top byte lowers alpha. For an opaque color such as 0xFF2196F3,
		// subtracting 0xE1000000 gives 0x1E2196F3, and subtracting 0xD0000000 gives alpha 0x2F.
		int[] colors = new int[] { color - 0xe1000000, 0x10000000,
				color - 0xd0000000, 0x20000000, color - 0xd0000000, 0x20000000 };
		return new ColorStateList(states, colors);
	}

	public static ColorStateList generateThumbColorWithTintColor(int color) {
		int[][] states = new int[][] {

				new int[] { -android.R.attr.state_enabled, // disabled
						android.R.attr.state_checked // checked
				},
				new int[] { -android.R.attr.state_enabled // disabled
				},
				new int[] { android.R.attr.state_pressed,
						-android.R.attr.state_checked },
				new int[] { android.R.attr.state_pressed,
						android.R.attr.state_checked }, new int[] { android.R.attr.state_checked }, // checked
				new int[] { -android.R.attr.state_checked } // unchecked
		};
		// 0xff000000 | color forces full alpha for the checked thumb, whatever the input's alpha.
		int[] colors = new int[] { color - 0xaa000000, 0xffbababa,
				color - 0x99000000, color - 0x99000000, 0xff000000 | color, 0xffeeeeee, };
		return new ColorStateList(states, colors);
	}

	public static float getHsbSpaveBValuePercent(int r, int g, int b) {
		// Brightness as a percentage taken from the largest channel, e.g. (51, 0, 0) gives 20.
		return Math.max(r, Math.max(g, b)) / 255f * 100;
	}

	public static float[] rgb2hsb(int r, int g, int b) {
		float hue = 0;
		float saturation = 0;
		float brightness = 0;
		int[] rgbArr = { r, g, b };
		// Sorting a copy yields max and min without changing r, g and b, which the hue branches
		// still compare.
		Arrays.sort(rgbArr);
		int max = rgbArr[2];
		int min = rgbArr[0];

		// Returns the level of brightness(明亮度)
		brightness = max / 255.0f;
		// Returns the level of saturation(饱和度)
		// 在开发中通常使用0-1表示他们的值
		saturation = max == 0 ? 0 : (max - min) / (float) max;
		pareToRgb: {
			// Returns the hue level.//hue色相
			if (max == min) {
				// Grey inputs, where all channels are equal, keep hue 0.
				break pareToRgb;
			}
			if (max == r && g >= b) {
				hue = 60f * (g - b) / (max - min) + 0;
				break pareToRgb;
			}
			// In the red-max case with g < b, adding 360 keeps hue in 0–360, e.g. (255, 0, 128)
			// gives 60 × −128 / 255 + 360 ≈ 329.9.
			if (max == r && g < b) {
				hue = 60f * (g - b) / (max - min) + 360f;
				break pareToRgb;
			}
			if (max == g) {
				hue = 60f * (b - r) / (max - min) + 120f;
				break pareToRgb;
			}
			if (max == b) {
				hue = 60f * (r - g) / (max - min) + 240f;
				break pareToRgb;
			}
		}
		return new float[] { hue, saturation, brightness };
	}

	public static int[] hsb2rgb(float h, float s, float v) {
		float r = 0;
		float g = 0;
		float b = 0;
		// i is the 60-degree sector of the hue and f the fraction within it. For example, h = 120,
		// s = 1, v = 1 gives i = 2, f = 0 and p = t = 0, so the result is (0, 255, 0). h = 360
		// wraps to sector 0. Java's % keeps the sign, so a negative h gives a negative i, matches
		// no case and returns (0, 0, 0).
		int i = (int) ((h / 60) % 6);
		float f = ((h / 60) % 6) - i;
		float p = v * (1 - s);
		float q = v * (1 - f * s);
		float t = v * (1 - (1 - f) * s);
		switch (i) {
			case 0:
				r = v;
				g = t;
				b = p;
				break;
			case 1:
				r = q;
				g = v;
				b = p;
				break;
			case 2:
				r = p;
				g = v;
				b = t;
				break;
			case 3:
				r = p;
				g = q;
				b = v;
				break;
			case 4:
				r = t;
				g = p;
				b = v;
				break;
			case 5:
				r = v;
				g = p;
				b = q;
				break;
		}
		int[] rgb = new int[3];
		// Channels are truncated, not rounded, so 0.999 × 255 gives 254.
		rgb[0] = (int) (r * 255.0);
		rgb[1] = (int) (g * 255.0);
		rgb[2] = (int) (b * 255.0);
		return rgb;
	}
}
