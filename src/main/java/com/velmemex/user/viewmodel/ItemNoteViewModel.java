/*
 * One row of the notes list, built on mvvmhabit's ItemViewModel. It keeps its note in an
 * observable field for the row layout, and its delete command hands this row back to the owning
 * MyNoteViewModel.
 */
package com.velmemex.user.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.user.bean.MyNoteListBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One note of the list; its delete button asks the list's view model to delete it.
 */
public class ItemNoteViewModel extends ItemViewModel<MyNoteViewModel> {

    /**
     * Observable so the row layout re-reads the note whenever set is called; the constructor sets
     * it once.
     */
    public ObservableField<MyNoteListBean.NoteList> entity = new ObservableField<>();

    public ItemNoteViewModel(@NonNull MyNoteViewModel viewModel, MyNoteListBean.NoteList note) {
        // Stores the parent view model, which deleteCommand later reaches through the inherited
        // viewModel field.
        super(viewModel);
        entity.set(note);
    }

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes this exact instance so the parent can remove this row from ListClass once the
            // server confirms the delete.
            viewModel.deleteNote(ItemNoteViewModel.this);
        }
    });
}
