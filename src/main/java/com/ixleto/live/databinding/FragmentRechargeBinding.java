/*
 * Wraps the recharge screen layout, whose RelativeLayout root holds 17 required views: a banner
 * pager, two exchange rows, two recycler lists, a scroll container, an activity view, text views,
 * images, inner layouts and a spacer. inflate builds the tree from the layout resource, attaches
 * it to a parent on request, and passes the root to bind. bind checks the children one by one in a
 * fixed order and builds the object only when every one is present. The first absent child aborts
 * the whole bind with a NullPointerException naming its resource, so no partly filled binding is
 * ever returned.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.RechargeActView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentRechargeBinding implements ViewBinding
{
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final BannerViewPager bannerView;

	@NonNull
	public final ConstraintLayout consLayout;

	@NonNull
	public final RelativeLayout exchangeBeansDiamondsRl;

	@NonNull
	public final RelativeLayout exchangeGemsDiamondsRl;

	/**
	 * Found under its own ID, separate from recycler, so the two lists can be driven by different
	 * adapters.
	 */
	@NonNull
	public final RecyclerView firstRecycler;

	@NonNull
	public final ImageView ivTitleImgRecharge;

	@NonNull
	public final LinearLayout llContent;

	@NonNull
	public final RechargeActView rechargeAc;

	@NonNull
	public final TextView rechargeBottomText;

	@NonNull
	public final LinearLayout rechargeLl;

	@NonNull
	public final LinearLayout rechargeLlFirst;

	@NonNull
	public final ImageView rechargeWhat;

	@NonNull
	public final RecyclerView recycler;

	@NonNull
	public final NestedScrollView scContent;

	@NonNull
	public final TextView tvEmail;

	@NonNull
	public final TextView userCoin;

	/**
	 * A Space, so it takes layout room but draws nothing; it is still required, and bind fails if
	 * it is absent.
	 */
	@NonNull
	public final Space vLine;

	/**
	 * Private: bind is the only caller and passes every view non-null. Adding a view means
	 * changing a field, this parameter list, a nested lookup in bind and the new call together, or
	 * the positions stop matching.
	 */
	private FragmentRechargeBinding(@NonNull final RelativeLayout rootView, @NonNull final BannerViewPager bannerView, @NonNull final ConstraintLayout consLayout, @NonNull final RelativeLayout exchangeBeansDiamondsRl, @NonNull final RelativeLayout exchangeGemsDiamondsRl, @NonNull final RecyclerView firstRecycler, @NonNull final ImageView ivTitleImgRecharge, @NonNull final LinearLayout llContent, @NonNull final RechargeActView rechargeAc, @NonNull final TextView rechargeBottomText, @NonNull final LinearLayout rechargeLl, @NonNull final LinearLayout rechargeLlFirst, @NonNull final ImageView rechargeWhat, @NonNull final RecyclerView recycler, @NonNull final NestedScrollView scContent, @NonNull final TextView tvEmail, @NonNull final TextView userCoin, @NonNull final Space vLine)
	{
		this.rootView = rootView;
		this.bannerView = bannerView;
		this.consLayout = consLayout;
		this.exchangeBeansDiamondsRl = exchangeBeansDiamondsRl;
		this.exchangeGemsDiamondsRl = exchangeGemsDiamondsRl;
		this.firstRecycler = firstRecycler;
		this.ivTitleImgRecharge = ivTitleImgRecharge;
		this.llContent = llContent;
		this.rechargeAc = rechargeAc;
		this.rechargeBottomText = rechargeBottomText;
		this.rechargeLl = rechargeLl;
		this.rechargeLlFirst = rechargeLlFirst;
		this.rechargeWhat = rechargeWhat;
		this.recycler = recycler;
		this.scContent = scContent;
		this.tvEmail = tvEmail;
		this.userCoin = userCoin;
		this.vLine = vLine;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot()
	{
		// Returns the root handed to bind, which is the inflated layout itself, never the parent
		// given to inflate.
		return rootView;
	}

	@NonNull
	public static FragmentRechargeBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentRechargeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// false makes the inflater return this layout's root rather than the parent, while the
		// parent still supplies layout params; attachToParent true needs a non-null parent for
		// addView.
		final View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentRechargeBinding bind(@NonNull final View rootView)
	{
		// Looks up each required child; on the first missing one, throws naming its ID.
		int id;
		missingId:
		{
			// Each lookup sets id first, so at the break id holds the failing ID. Example: if
			// tv_email is the only missing child, the first 14 lookups succeed, id is
			// R.id.tv_email, and user_coin and v_line are never checked.
			id = R.id.banner_view;
			final BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
			if(bannerView != null)
			{
				id = R.id.cons_layout;
				final ConstraintLayout consLayout = ViewBindings.findChildViewById(rootView, id);
				if(consLayout != null)
				{
					id = R.id.exchange_beans_diamonds_rl;
					final RelativeLayout exchangeBeansDiamondsRl = ViewBindings.findChildViewById(rootView, id);
					if(exchangeBeansDiamondsRl != null)
					{
						id = R.id.exchange_gems_diamonds_rl;
						final RelativeLayout exchangeGemsDiamondsRl = ViewBindings.findChildViewById(rootView, id);
						if(exchangeGemsDiamondsRl != null)
						{
							id = R.id.first_recycler;
							final RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
							if(firstRecycler != null)
							{
								id = R.id.iv_title_img_recharge;
								final ImageView ivTitleImgRecharge = ViewBindings.findChildViewById(rootView, id);
								if(ivTitleImgRecharge != null)
								{
									id = R.id.ll_content;
									final LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
									if(llContent != null)
									{
										id = R.id.recharge_ac;
										final RechargeActView rechargeAc = ViewBindings.findChildViewById(rootView, id);
										if(rechargeAc != null)
										{
											id = R.id.recharge_bottom_text;
											final TextView rechargeBottomText = ViewBindings.findChildViewById(rootView, id);
											if(rechargeBottomText != null)
											{
												id = R.id.recharge_ll;
												final LinearLayout rechargeLl = ViewBindings.findChildViewById(rootView, id);
												if(rechargeLl != null)
												{
													id = R.id.recharge_ll_first;
													final LinearLayout rechargeLlFirst = ViewBindings.findChildViewById(rootView, id);
													if(rechargeLlFirst != null)
													{
														id = R.id.recharge_what;
														final ImageView rechargeWhat = ViewBindings.findChildViewById(rootView, id);
														if(rechargeWhat != null)
														{
															id = R.id.recycler;
															final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
															if(recycler != null)
															{
																id = R.id.sc_content;
																final NestedScrollView scContent = ViewBindings.findChildViewById(rootView, id);
																if(scContent != null)
																{
																	id = R.id.tv_email;
																	final TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
																	if(tvEmail != null)
																	{
																		id = R.id.user_coin;
																		final TextView userCoin = ViewBindings.findChildViewById(rootView, id);
																		if(userCoin != null)
																		{
																			id = R.id.v_line;
																			final Space vLine = ViewBindings.findChildViewById(rootView, id);
																			if(vLine != null)
																			{
																				// Reached only when all 17 lookups succeed; the root
																				// must be a RelativeLayout, or the cast throws
																				// ClassCastException instead of the missing-view
																				// error.
																				return new FragmentRechargeBinding((RelativeLayout) rootView, bannerView, consLayout, exchangeBeansDiamondsRl, exchangeGemsDiamondsRl, firstRecycler, ivTitleImgRecharge, llContent, rechargeAc, rechargeBottomText, rechargeLl, rechargeLlFirst, rechargeWhat, recycler, scContent, tvEmail, userCoin, vLine);
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			break missingId;
		}
		// getResourceName maps the stored number back to its package:type/entry name, so the
		// message above would end in ":id/tv_email".
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
