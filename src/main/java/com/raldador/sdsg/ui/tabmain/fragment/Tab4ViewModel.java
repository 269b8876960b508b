/*
 * Backs the fourth tab: it exposes bound text fields, a login command and five click commands. The
 * login command calls the repository, shows a dialog while the call is pending, and on each result
 * flips a stored isLogin flag. The click commands post codes 0 to 4 through
 * uc.softInfoViewClickEvent for the view to observe.
 */
package com.raldador.sdsg.ui.tabmain.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.raldador.sdsg.data.DemoRepository;
import com.tencent.mmkv.MMKV;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class Tab4ViewModel extends BaseViewModel<DemoRepository> {

    /**
     * The login result handler sets this to an empty string in both branches.
     */
    public ObservableField<String> userName = new ObservableField<>();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> loginText = new ObservableField<>();

    public Tab4ViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);

    }



    /**
     * The dialog shows from subscription until a result or error arrives. The subscription is registered
     * through addSubscribe so it is tied to this view model.
     */
    public BindingCommand loginOnClickCommand = new BindingCommand<>(() -> {
        // On error the dialog is only dismissed and the stored flag stays unchanged; only a result
        // toggles it.
        addSubscribe(model.login()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(disposable -> {

                    showDialog();

                })
                .subscribe(result -> {
                    dismissDialog();

                    // Defaults to true when the key is absent, so the first successful result
                    // writes false and the next writes true again.
                    boolean isLogin =    MMKV.defaultMMKV().decodeBool("isLogin",true);
                    if (isLogin) {
                        userName.set("");
                        MMKV.defaultMMKV().encode("isLogin",false);
                    }else {
                        userName.set("");
                        MMKV.defaultMMKV().encode("isLogin",true);
                    }

                }, throwable -> dismissDialog()));

    });


    public class UIChangeObservable {
        /**
         * Codes: 0 user policy, 1 privacy policy, 2 version name, 3 feedback, 4 ad switch; each
         * value is delivered once to the observer.
         */
        public SingleLiveEvent<Integer> softInfoViewClickEvent = new SingleLiveEvent<>();
    }
    public BindingCommand userPolicyClickCommand = new BindingCommand<>(() -> {
        uc.softInfoViewClickEvent.setValue(0);
    });

    public BindingCommand privacyPolicyClickCommand = new BindingCommand<>(() -> {
        uc.softInfoViewClickEvent.setValue(1);
    });
    public BindingCommand versionNameClickCommand = new BindingCommand<>(() -> {
        uc.softInfoViewClickEvent.setValue(2);
    });
    public BindingCommand feedBackClickCommand = new BindingCommand<>(() -> {
        uc.softInfoViewClickEvent.setValue(3);
    });
    public BindingCommand adSwitchClickCommand = new BindingCommand<>(() -> {
        uc.softInfoViewClickEvent.setValue(4);
    });

}
