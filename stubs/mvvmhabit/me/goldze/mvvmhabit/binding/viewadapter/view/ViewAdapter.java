/*
 * Stand-in for MVVMHabit's binding adapter behind the layout attribute binding:onClickCommand
 * (me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter, not served by any registry); the
 * hand-written data binding classes call it as generated ones would.
 */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    public static void onClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnClickListener(clickCommand == null ? null : v -> clickCommand.execute());
    }
}
