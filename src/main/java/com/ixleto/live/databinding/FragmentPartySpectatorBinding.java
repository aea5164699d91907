/*
 * Wraps the party spectator layout, holding an animation image view, an audio seat view, a source
 * layout and a message view found under one ConstraintLayout root. inflate turns the layout
 * resource into a view tree, attaches it to a parent when asked, and hands the root to bind. bind
 * checks the four children in a fixed order and builds the object only when all are present;
 * otherwise it throws a NullPointerException naming the first missing resource.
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
import com.ixleto.live.ui.live.widget.message.PartyMessageView;
import com.ixleto.live.ui.party.widget.seat.party_seat.PartyAudioSeatView;

import org.libpag.PAGImageView;

public final class FragmentPartySpectatorBinding implements ViewBinding
{
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final PAGImageView pagSelect;

	@NonNull
	public final PartyAudioSeatView partySeat;

	@NonNull
	public final ConstraintLayout sourceCl;

	@NonNull
	public final PartyMessageView vMessage;

	private FragmentPartySpectatorBinding(@NonNull final ConstraintLayout rootView, @NonNull final PAGImageView pagSelect, @NonNull final PartyAudioSeatView partySeat, @NonNull final ConstraintLayout sourceCl, @NonNull final PartyMessageView vMessage)
	{
		this.rootView = rootView;
		this.pagSelect = pagSelect;
		this.partySeat = partySeat;
		this.sourceCl = sourceCl;
		this.vMessage = vMessage;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static FragmentPartySpectatorBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPartySpectatorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Inflating with false returns the new root rather than the parent, and the parent still
		// supplies layout params; attachToParent true needs a non-null parent for addView.
		final View root = inflater.inflate(R.layout.fragment_party_spectator, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPartySpectatorBinding bind(@NonNull final View rootView)
	{
		// Looks up each required child; on the first missing one, throws naming its ID.
		int id;
		missingId:
		{
			// Example: if pag_select is found but party_seat is not, id stays R.id.party_seat at
			// the break and the later two lookups are never tried.
			id = R.id.pag_select;
			final PAGImageView pagSelect = ViewBindings.findChildViewById(rootView, id);
			if(pagSelect != null)
			{
				id = R.id.party_seat;
				final PartyAudioSeatView partySeat = ViewBindings.findChildViewById(rootView, id);
				if(partySeat != null)
				{
					id = R.id.source_cl;
					final ConstraintLayout sourceCl = ViewBindings.findChildViewById(rootView, id);
					if(sourceCl != null)
					{
						id = R.id.v_message;
						final PartyMessageView vMessage = ViewBindings.findChildViewById(rootView, id);
						if(vMessage != null)
						{
							// The cast runs only after all four children are found, so a root that
							// is not a ConstraintLayout fails here with ClassCastException instead
							// of the missing-view message.
							return new FragmentPartySpectatorBinding((ConstraintLayout) rootView, pagSelect, partySeat, sourceCl, vMessage);
						}
					}
				}
			}
			break missingId;
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
