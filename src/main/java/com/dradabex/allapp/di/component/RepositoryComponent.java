/*
 * Serves every repository the screens use from a single @Singleton component built on
 * RepositoryModule. It lists AppModule among its own modules instead of depending on AppComponent,
 * so repository providers can draw on AppModule's bindings directly. Because the scope belongs to
 * this component instance, a second RepositoryComponent would hold its own separate repositories.
 * Accessor order carries no meaning, and callers may ask for any repository at any time.
 */
package com.dradabex.allapp.di.component;

import com.dradabex.allapp.di.module.AppModule;
import com.dradabex.allapp.di.module.RepositoryModule;
import com.dradabex.allapp.model.repository.ApkRepositoryDataRepository;
import com.dradabex.allapp.model.repository.GeoAllDataRepository;
import com.dradabex.allapp.model.repository.GeoPathDataRepository;
import com.dradabex.allapp.model.repository.GroupBillDataRepository;
import com.dradabex.allapp.model.repository.GroupDataRepository;
import com.dradabex.allapp.model.repository.IdNumberRealInfoDataRepository;
import com.dradabex.allapp.model.repository.IsMyProjectRepository;
import com.dradabex.allapp.model.repository.MultiDataRepository;
import com.dradabex.allapp.model.repository.PermissionDataRepository;
import com.dradabex.allapp.model.repository.ProjectAreaDataRepository;
import com.dradabex.allapp.model.repository.ProjectDataRepository;
import com.dradabex.allapp.model.repository.ResourceDataRepository;
import com.dradabex.allapp.model.repository.ResourceJsonDataRepository;
import com.dradabex.allapp.model.repository.SystemVersionDataRepository;
import com.dradabex.allapp.model.repository.UserDataRepository;
import com.dradabex.allapp.model.repository.UserInGroupDataRepository;
import com.dradabex.allapp.model.repository.UserInProjectDataRepository;
import com.dradabex.allapp.model.repository.UserPayDataRepository;
import com.dradabex.allapp.model.repository.UserRecordWorkDataRepository;
import com.dradabex.allapp.ui.userBankCard.repository.BankKeyDataRepository;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The repositories, one instance each for the life of the component.
 */
@Singleton
@Component(modules = {AppModule.class, RepositoryModule.class})
public interface RepositoryComponent {

    // Each accessor is keyed by its return type alone, so two accessors returning the same
    // repository type would share one binding.
    UserDataRepository userDataRepository();

    ProjectDataRepository projectDataRepository();

    GroupDataRepository groupDataRepository();

    PermissionDataRepository permissionDataRepository();

    GeoPathDataRepository geoPathDataRepository();

    UserInProjectDataRepository userInProjectDataRepository();

    UserInGroupDataRepository userInGroupDataRepository();

    ApkRepositoryDataRepository apkRepositoryDataRepository();

    IdNumberRealInfoDataRepository idNumberRealInfoDataRepository();

    ProjectAreaDataRepository projectAreaDataRepository();

    UserRecordWorkDataRepository userRecordWorkDataRepository();

    GroupBillDataRepository groupBillDataRepository();

    UserPayDataRepository userPayDataRepository();

    SystemVersionDataRepository systemVersionDataRepository();

    MultiDataRepository multiDataRepository();

    ResourceDataRepository resourceDataRepository();

    // ResourceJsonDataRepository is a type distinct from ResourceDataRepository, so the two are
    // separate bindings and separate instances.
    ResourceJsonDataRepository resourceJsonDataRepository();

    // The accessor is spelled myProejectRepository and returns IsMyProjectRepository, and callers
    // must use this spelling.
    IsMyProjectRepository myProejectRepository();

    GeoAllDataRepository geoAllDataRepository();

    // BankKeyDataRepository lives in the userBankCard UI package, not model.repository, yet this
    // same component serves it.
    BankKeyDataRepository bankKeyDataRepository();
}
