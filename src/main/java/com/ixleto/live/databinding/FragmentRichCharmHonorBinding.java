/*
 * Wraps the rich charm honor layout, a ConstraintLayout root holding one list view. inflate builds
 * the tree from the layout resource, optionally attaches it to a parent, and calls bind. bind
 * finds the list and stores it, or throws a NullPointerException naming its ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.XRecyclerView;

public final class FragmentRichCharmHonorBinding implements ViewBinding
{
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final XRecyclerView itemRecycler;

	private FragmentRichCharmHonorBinding(@NonNull final ConstraintLayout rootView, @NonNull final XRecyclerView itemRecycler)
	{
		this.rootView = rootView;
		this.itemRecycler = itemRecycler;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static FragmentRichCharmHonorBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentRichCharmHonorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Inflating with false returns the root instead of the parent, which bind needs; if
		// attachToParent is true, parent must be non-null for addView.
		final View root = inflater.inflate(R.layout.fragment_rich_charm_honor, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentRichCharmHonorBinding bind(@NonNull final View rootView)
	{
		// Looks up the required child; if it is missing, throws naming its ID.
		int id;
		missingId:
		{
			id = R.id.item_recycler;
			final XRecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
			if(itemRecycler != null)
			{
				// The cast comes after the child is found, so a root of another type throws
				// ClassCastException rather than the missing-view message.
				return new FragmentRichCharmHonorBinding((ConstraintLayout) rootView, itemRecycler);
			}
			break missingId;
		}
		// Only item_recycler can reach this point, so the message always ends in
		// ":id/item_recycler".
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
