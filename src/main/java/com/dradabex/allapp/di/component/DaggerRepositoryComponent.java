/*
 * Wires each data domain's repository to an in-memory cache source and a remote source, and hands
 * the finished repositories out through the RepositoryComponent accessor methods. Construction
 * runs initialize once, which lays out a chain of providers per domain: the cache first, then the
 * remote source fed by the cache provider, then the repository fed by both. Almost every provider
 * is wrapped in DoubleCheck, so within one component each object is built lazily on first request
 * and reused after that. Objects are not built when the component is constructed; the accessor
 * calls drive creation through the chains. Two components from two build() calls share no objects.
 */
package com.dradabex.allapp.di.component;

import com.dradabex.allapp.di.module.AppModule;
import com.dradabex.allapp.di.module.RepositoryModule;
import com.dradabex.allapp.model.repository.ApkRepositoryDataRepository;
import com.dradabex.allapp.model.repository.ApkRepositoryDataRepository_Factory;
import com.dradabex.allapp.model.repository.GeoAllDataRepository;
import com.dradabex.allapp.model.repository.GeoAllDataRepository_Factory;
import com.dradabex.allapp.model.repository.GeoPathDataRepository;
import com.dradabex.allapp.model.repository.GeoPathDataRepository_Factory;
import com.dradabex.allapp.model.repository.GroupBillDataRepository;
import com.dradabex.allapp.model.repository.GroupBillDataRepository_Factory;
import com.dradabex.allapp.model.repository.GroupDataRepository;
import com.dradabex.allapp.model.repository.GroupDataRepository_Factory;
import com.dradabex.allapp.model.repository.IdNumberRealInfoDataRepository;
import com.dradabex.allapp.model.repository.IdNumberRealInfoDataRepository_Factory;
import com.dradabex.allapp.model.repository.IsMyProjectRepository;
import com.dradabex.allapp.model.repository.IsMyProjectRepository_Factory;
import com.dradabex.allapp.model.repository.MultiDataRepository;
import com.dradabex.allapp.model.repository.MultiDataRepository_Factory;
import com.dradabex.allapp.model.repository.PermissionDataRepository;
import com.dradabex.allapp.model.repository.PermissionDataRepository_Factory;
import com.dradabex.allapp.model.repository.ProjectAreaDataRepository;
import com.dradabex.allapp.model.repository.ProjectAreaDataRepository_Factory;
import com.dradabex.allapp.model.repository.ProjectDataRepository;
import com.dradabex.allapp.model.repository.ProjectDataRepository_Factory;
import com.dradabex.allapp.model.repository.ResourceDataRepository;
import com.dradabex.allapp.model.repository.ResourceDataRepository_Factory;
import com.dradabex.allapp.model.repository.ResourceJsonDataRepository;
import com.dradabex.allapp.model.repository.ResourceJsonDataRepository_Factory;
import com.dradabex.allapp.model.repository.SystemVersionDataRepository;
import com.dradabex.allapp.model.repository.SystemVersionDataRepository_Factory;
import com.dradabex.allapp.model.repository.UserDataRepository;
import com.dradabex.allapp.model.repository.UserDataRepository_Factory;
import com.dradabex.allapp.model.repository.UserInGroupDataRepository;
import com.dradabex.allapp.model.repository.UserInGroupDataRepository_Factory;
import com.dradabex.allapp.model.repository.UserInProjectDataRepository;
import com.dradabex.allapp.model.repository.UserInProjectDataRepository_Factory;
import com.dradabex.allapp.model.repository.UserPayDataRepository;
import com.dradabex.allapp.model.repository.UserPayDataRepository_Factory;
import com.dradabex.allapp.model.repository.UserRecordWorkDataRepository;
import com.dradabex.allapp.model.repository.UserRecordWorkDataRepository_Factory;
import com.dradabex.allapp.model.repository.memory.ApkRepositoryCacheDataSource;
import com.dradabex.allapp.model.repository.memory.ApkRepositoryCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.GeoAllCacheDataSource;
import com.dradabex.allapp.model.repository.memory.GeoAllCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.GeoPathCacheDataSource;
import com.dradabex.allapp.model.repository.memory.GeoPathCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.GroupBillCacheDataSource;
import com.dradabex.allapp.model.repository.memory.GroupBillCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.GroupCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.IdNumberRealInfoCacheDataSource;
import com.dradabex.allapp.model.repository.memory.IdNumberRealInfoCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.IsMyProjectCacheDataSource;
import com.dradabex.allapp.model.repository.memory.IsMyProjectCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.PermissionCacheDataSource;
import com.dradabex.allapp.model.repository.memory.PermissionCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.ProjectAreaCacheDataSource;
import com.dradabex.allapp.model.repository.memory.ProjectAreaCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.ProjectCacheDataSource;
import com.dradabex.allapp.model.repository.memory.ProjectCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.ResourceCacheDataSource;
import com.dradabex.allapp.model.repository.memory.ResourceCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.ResourceJsonCacheDataSource;
import com.dradabex.allapp.model.repository.memory.ResourceJsonCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.SystemVersionCacheDataSource;
import com.dradabex.allapp.model.repository.memory.SystemVersionCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.UserCacheDataSource;
import com.dradabex.allapp.model.repository.memory.UserCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.UserInGroupCacheDataSource;
import com.dradabex.allapp.model.repository.memory.UserInGroupCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.UserInProjectCacheDataSource;
import com.dradabex.allapp.model.repository.memory.UserInProjectCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.UserPayCacheDataSource;
import com.dradabex.allapp.model.repository.memory.UserPayCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.memory.UserRecordWorkCacheDataSource;
import com.dradabex.allapp.model.repository.memory.UserRecordWorkCacheDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.ApkRepositoryRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.ApkRepositoryRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.GeoAllRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.GeoAllRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.GeoPathRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.GeoPathRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.GroupBillRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.GroupBillRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.GroupRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.GroupRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.IdNumberRealInfoRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.IdNumberRealInfoRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.IsMyProjectRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.IsMyProjectRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.PermissionRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.PermissionRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.ProjectAreaRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.ProjectAreaRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.ProjectRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.ProjectRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.ResourceJsonRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.ResourceJsonRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.ResourceRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.ResourceRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.SystemVersionRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.SystemVersionRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.UserInGroupRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.UserInGroupRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.UserInProjectRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.UserInProjectRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.UserPayRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.UserPayRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.UserRecordWorkRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.UserRecordWorkRemoteDataSource_Factory;
import com.dradabex.allapp.model.repository.remote.UserRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.UserRemoteDataSource_Factory;
import com.dradabex.allapp.ui.userBankCard.repository.BankKeyCacheDataSource;
import com.dradabex.allapp.ui.userBankCard.repository.BankKeyCacheDataSource_Factory;
import com.dradabex.allapp.ui.userBankCard.repository.BankKeyDataRepository;
import com.dradabex.allapp.ui.userBankCard.repository.BankKeyDataRepository_Factory;
import com.dradabex.allapp.ui.userBankCard.repository.BankKeyRemoteDataSource;
import com.dradabex.allapp.ui.userBankCard.repository.BankKeyRemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements RepositoryComponent by holding one memoizing provider per cache source, remote source
 * and repository. Only initialize assigns these fields, and it runs only from the constructor, so
 * they are set once and never change afterwards.
 */
@SuppressWarnings("unused")
@DaggerGenerated
public final class DaggerRepositoryComponent implements RepositoryComponent {
  /**
   * Passed to both userRemoteDataSourceProvider and userDataRepositoryProvider, so both receive
   * the same UserCacheDataSource object once it has been built. Every other cache provider field
   * is shared in the same way with its own domain's remote source and repository.
   */
  private Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  /**
   * Fed by the two providers above. Reading it builds the repository and, through its factory,
   * reaches the shared cache and remote source.
   */
  private Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Same cache, remote and repository triple as the user fields, for the project domain.
   */
  private Provider<ProjectCacheDataSource> projectCacheDataSourceProvider;

  private Provider<ProjectRemoteDataSource> projectRemoteDataSourceProvider;

  private Provider<ProjectDataRepository> projectDataRepositoryProvider;

  /**
   * The group domain has no cache provider field; its cache factory is created inline in
   * initialize.
   */
  private Provider<GroupRemoteDataSource> groupRemoteDataSourceProvider;

  private Provider<GroupDataRepository> groupDataRepositoryProvider;

  /**
   * The permission domain follows the shared-cache pattern: this provider feeds both the
   * permission remote source and the permission repository.
   */
  private Provider<PermissionCacheDataSource> permissionCacheDataSourceProvider;

  private Provider<PermissionRemoteDataSource> permissionRemoteDataSourceProvider;

  private Provider<PermissionDataRepository> permissionDataRepositoryProvider;

  private Provider<GeoPathCacheDataSource> geoPathCacheDataSourceProvider;

  private Provider<GeoPathRemoteDataSource> geoPathRemoteDataSourceProvider;

  private Provider<GeoPathDataRepository> geoPathDataRepositoryProvider;

  private Provider<UserInProjectCacheDataSource> userInProjectCacheDataSourceProvider;

  private Provider<UserInProjectRemoteDataSource> userInProjectRemoteDataSourceProvider;

  private Provider<UserInProjectDataRepository> userInProjectDataRepositoryProvider;

  private Provider<UserInGroupCacheDataSource> userInGroupCacheDataSourceProvider;

  private Provider<UserInGroupRemoteDataSource> userInGroupRemoteDataSourceProvider;

  private Provider<UserInGroupDataRepository> userInGroupDataRepositoryProvider;

  private Provider<ApkRepositoryCacheDataSource> apkRepositoryCacheDataSourceProvider;

  private Provider<ApkRepositoryRemoteDataSource> apkRepositoryRemoteDataSourceProvider;

  private Provider<ApkRepositoryDataRepository> apkRepositoryDataRepositoryProvider;

  private Provider<IdNumberRealInfoCacheDataSource> idNumberRealInfoCacheDataSourceProvider;

  private Provider<IdNumberRealInfoRemoteDataSource> idNumberRealInfoRemoteDataSourceProvider;

  private Provider<IdNumberRealInfoDataRepository> idNumberRealInfoDataRepositoryProvider;

  private Provider<ProjectAreaCacheDataSource> projectAreaCacheDataSourceProvider;

  private Provider<ProjectAreaRemoteDataSource> projectAreaRemoteDataSourceProvider;

  private Provider<ProjectAreaDataRepository> projectAreaDataRepositoryProvider;

  private Provider<UserRecordWorkCacheDataSource> userRecordWorkCacheDataSourceProvider;

  private Provider<UserRecordWorkRemoteDataSource> userRecordWorkRemoteDataSourceProvider;

  private Provider<UserRecordWorkDataRepository> userRecordWorkDataRepositoryProvider;

  private Provider<GroupBillCacheDataSource> groupBillCacheDataSourceProvider;

  private Provider<GroupBillRemoteDataSource> groupBillRemoteDataSourceProvider;

  private Provider<GroupBillDataRepository> groupBillDataRepositoryProvider;

  private Provider<UserPayCacheDataSource> userPayCacheDataSourceProvider;

  private Provider<UserPayRemoteDataSource> userPayRemoteDataSourceProvider;

  private Provider<UserPayDataRepository> userPayDataRepositoryProvider;

  private Provider<SystemVersionCacheDataSource> systemVersionCacheDataSourceProvider;

  private Provider<SystemVersionRemoteDataSource> systemVersionRemoteDataSourceProvider;

  private Provider<SystemVersionDataRepository> systemVersionDataRepositoryProvider;

  /**
   * Stands alone with no cache or remote companion, because its factory is created with no
   * dependencies.
   */
  private Provider<MultiDataRepository> multiDataRepositoryProvider;

  private Provider<ResourceCacheDataSource> resourceCacheDataSourceProvider;

  private Provider<ResourceRemoteDataSource> resourceRemoteDataSourceProvider;

  private Provider<ResourceDataRepository> resourceDataRepositoryProvider;

  private Provider<ResourceJsonCacheDataSource> resourceJsonCacheDataSourceProvider;

  private Provider<ResourceJsonRemoteDataSource> resourceJsonRemoteDataSourceProvider;

  private Provider<ResourceJsonDataRepository> resourceJsonDataRepositoryProvider;

  private Provider<IsMyProjectCacheDataSource> isMyProjectCacheDataSourceProvider;

  private Provider<IsMyProjectRemoteDataSource> isMyProjectRemoteDataSourceProvider;

  /**
   * The field name drops the Data part used by the other repository fields; the accessor that
   * reads it is myProejectRepository.
   */
  private Provider<IsMyProjectRepository> isMyProjectRepositoryProvider;

  private Provider<GeoAllCacheDataSource> geoAllCacheDataSourceProvider;

  private Provider<GeoAllRemoteDataSource> geoAllRemoteDataSourceProvider;

  private Provider<GeoAllDataRepository> geoAllDataRepositoryProvider;

  /**
   * The bank key triple uses classes from the userBankCard repository package but is wired exactly
   * like the model repositories.
   */
  private Provider<BankKeyCacheDataSource> bankKeyCacheDataSourceProvider;

  private Provider<BankKeyRemoteDataSource> bankKeyRemoteDataSourceProvider;

  private Provider<BankKeyDataRepository> bankKeyDataRepositoryProvider;

  private final DaggerRepositoryComponent repositoryComponent = this;

  /**
   * Private, so only Builder.build reaches it. initialize finishes before the instance is
   * returned, so no accessor can ever see an unset provider field.
   */
  private DaggerRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder. Its module setters are optional, because neither module instance is
   * kept.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(). Each call yields a new component with its own lazily built
   * objects, so callers that want shared repositories must keep one component and reuse it.
   */
  public static RepositoryComponent create() {
    return new Builder().build();
  }

  /**
   * The builder argument is not read; all wiring comes from the static factories. Within each
   * domain the order cache, then remote, then repository is required. A factory captures the
   * provider objects it is given at create time, so a field that is still null when passed would
   * be stored as null and fail on the first get(). For example, swapping the user cache and user
   * remote assignments would hand UserRemoteDataSource_Factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes the first get() build the object and every later get() return
    // that same object. It locks around the first build, so concurrent first calls still yield a
    // single instance.
    this.userCacheDataSourceProvider = DoubleCheck.provider(UserCacheDataSource_Factory.create());
    // The remote source gets the same memoized cache provider that the repository gets on the next
    // step. Any cache object either of them obtains is therefore the same one within this
    // component.
    this.userRemoteDataSourceProvider = DoubleCheck.provider(UserRemoteDataSource_Factory.create(userCacheDataSourceProvider));
    // Asking this provider for the repository brings the cache and the remote source into
    // existence through their providers if they were not built yet. Later calls reuse all three.
    this.userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(userCacheDataSourceProvider, userRemoteDataSourceProvider));
    this.projectCacheDataSourceProvider = DoubleCheck.provider(ProjectCacheDataSource_Factory.create());
    this.projectRemoteDataSourceProvider = DoubleCheck.provider(ProjectRemoteDataSource_Factory.create(projectCacheDataSourceProvider));
    this.projectDataRepositoryProvider = DoubleCheck.provider(ProjectDataRepository_Factory.create(projectCacheDataSourceProvider, projectRemoteDataSourceProvider));
    // Unlike the other domains, the group cache factory is passed directly: it is not wrapped in
    // DoubleCheck and not kept in a field. The repository on the next step receives its cache from
    // a separate GroupCacheDataSource_Factory.create() call, so the remote source and the
    // repository do not draw their cache from one shared memoizing provider.
    this.groupRemoteDataSourceProvider = DoubleCheck.provider(GroupRemoteDataSource_Factory.create(GroupCacheDataSource_Factory.create()));
    // Only the group remote source and the group repository themselves are memoized here. The
    // cache argument is a fresh factory rather than a stored provider.
    this.groupDataRepositoryProvider = DoubleCheck.provider(GroupDataRepository_Factory.create(GroupCacheDataSource_Factory.create(), groupRemoteDataSourceProvider));
    // From here on, every domain repeats the user pattern. One DoubleCheck cache provider is
    // created first and then handed to both the remote source and the repository factories.
    this.permissionCacheDataSourceProvider = DoubleCheck.provider(PermissionCacheDataSource_Factory.create());
    this.permissionRemoteDataSourceProvider = DoubleCheck.provider(PermissionRemoteDataSource_Factory.create(permissionCacheDataSourceProvider));
    this.permissionDataRepositoryProvider = DoubleCheck.provider(PermissionDataRepository_Factory.create(permissionCacheDataSourceProvider, permissionRemoteDataSourceProvider));
    this.geoPathCacheDataSourceProvider = DoubleCheck.provider(GeoPathCacheDataSource_Factory.create());
    this.geoPathRemoteDataSourceProvider = DoubleCheck.provider(GeoPathRemoteDataSource_Factory.create(geoPathCacheDataSourceProvider));
    this.geoPathDataRepositoryProvider = DoubleCheck.provider(GeoPathDataRepository_Factory.create(geoPathCacheDataSourceProvider, geoPathRemoteDataSourceProvider));
    this.userInProjectCacheDataSourceProvider = DoubleCheck.provider(UserInProjectCacheDataSource_Factory.create());
    this.userInProjectRemoteDataSourceProvider = DoubleCheck.provider(UserInProjectRemoteDataSource_Factory.create(userInProjectCacheDataSourceProvider));
    this.userInProjectDataRepositoryProvider = DoubleCheck.provider(UserInProjectDataRepository_Factory.create(userInProjectCacheDataSourceProvider, userInProjectRemoteDataSourceProvider));
    this.userInGroupCacheDataSourceProvider = DoubleCheck.provider(UserInGroupCacheDataSource_Factory.create());
    this.userInGroupRemoteDataSourceProvider = DoubleCheck.provider(UserInGroupRemoteDataSource_Factory.create(userInGroupCacheDataSourceProvider));
    this.userInGroupDataRepositoryProvider = DoubleCheck.provider(UserInGroupDataRepository_Factory.create(userInGroupCacheDataSourceProvider, userInGroupRemoteDataSourceProvider));
    this.apkRepositoryCacheDataSourceProvider = DoubleCheck.provider(ApkRepositoryCacheDataSource_Factory.create());
    this.apkRepositoryRemoteDataSourceProvider = DoubleCheck.provider(ApkRepositoryRemoteDataSource_Factory.create(apkRepositoryCacheDataSourceProvider));
    this.apkRepositoryDataRepositoryProvider = DoubleCheck.provider(ApkRepositoryDataRepository_Factory.create(apkRepositoryCacheDataSourceProvider, apkRepositoryRemoteDataSourceProvider));
    this.idNumberRealInfoCacheDataSourceProvider = DoubleCheck.provider(IdNumberRealInfoCacheDataSource_Factory.create());
    this.idNumberRealInfoRemoteDataSourceProvider = DoubleCheck.provider(IdNumberRealInfoRemoteDataSource_Factory.create(idNumberRealInfoCacheDataSourceProvider));
    this.idNumberRealInfoDataRepositoryProvider = DoubleCheck.provider(IdNumberRealInfoDataRepository_Factory.create(idNumberRealInfoCacheDataSourceProvider, idNumberRealInfoRemoteDataSourceProvider));
    this.projectAreaCacheDataSourceProvider = DoubleCheck.provider(ProjectAreaCacheDataSource_Factory.create());
    this.projectAreaRemoteDataSourceProvider = DoubleCheck.provider(ProjectAreaRemoteDataSource_Factory.create(projectAreaCacheDataSourceProvider));
    this.projectAreaDataRepositoryProvider = DoubleCheck.provider(ProjectAreaDataRepository_Factory.create(projectAreaCacheDataSourceProvider, projectAreaRemoteDataSourceProvider));
    this.userRecordWorkCacheDataSourceProvider = DoubleCheck.provider(UserRecordWorkCacheDataSource_Factory.create());
    this.userRecordWorkRemoteDataSourceProvider = DoubleCheck.provider(UserRecordWorkRemoteDataSource_Factory.create(userRecordWorkCacheDataSourceProvider));
    this.userRecordWorkDataRepositoryProvider = DoubleCheck.provider(UserRecordWorkDataRepository_Factory.create(userRecordWorkCacheDataSourceProvider, userRecordWorkRemoteDataSourceProvider));
    this.groupBillCacheDataSourceProvider = DoubleCheck.provider(GroupBillCacheDataSource_Factory.create());
    this.groupBillRemoteDataSourceProvider = DoubleCheck.provider(GroupBillRemoteDataSource_Factory.create(groupBillCacheDataSourceProvider));
    this.groupBillDataRepositoryProvider = DoubleCheck.provider(GroupBillDataRepository_Factory.create(groupBillCacheDataSourceProvider, groupBillRemoteDataSourceProvider));
    this.userPayCacheDataSourceProvider = DoubleCheck.provider(UserPayCacheDataSource_Factory.create());
    this.userPayRemoteDataSourceProvider = DoubleCheck.provider(UserPayRemoteDataSource_Factory.create(userPayCacheDataSourceProvider));
    this.userPayDataRepositoryProvider = DoubleCheck.provider(UserPayDataRepository_Factory.create(userPayCacheDataSourceProvider, userPayRemoteDataSourceProvider));
    this.systemVersionCacheDataSourceProvider = DoubleCheck.provider(SystemVersionCacheDataSource_Factory.create());
    this.systemVersionRemoteDataSourceProvider = DoubleCheck.provider(SystemVersionRemoteDataSource_Factory.create(systemVersionCacheDataSourceProvider));
    this.systemVersionDataRepositoryProvider = DoubleCheck.provider(SystemVersionDataRepository_Factory.create(systemVersionCacheDataSourceProvider, systemVersionRemoteDataSourceProvider));
    // Built with no cache or remote source dependency, so asking for it builds only the
    // MultiDataRepository itself.
    this.multiDataRepositoryProvider = DoubleCheck.provider(MultiDataRepository_Factory.create());
    // The resource and resource-json domains each get their own cache. A resource cache object is
    // never given to the resource-json chain, or the other way round.
    this.resourceCacheDataSourceProvider = DoubleCheck.provider(ResourceCacheDataSource_Factory.create());
    this.resourceRemoteDataSourceProvider = DoubleCheck.provider(ResourceRemoteDataSource_Factory.create(resourceCacheDataSourceProvider));
    this.resourceDataRepositoryProvider = DoubleCheck.provider(ResourceDataRepository_Factory.create(resourceCacheDataSourceProvider, resourceRemoteDataSourceProvider));
    this.resourceJsonCacheDataSourceProvider = DoubleCheck.provider(ResourceJsonCacheDataSource_Factory.create());
    this.resourceJsonRemoteDataSourceProvider = DoubleCheck.provider(ResourceJsonRemoteDataSource_Factory.create(resourceJsonCacheDataSourceProvider));
    this.resourceJsonDataRepositoryProvider = DoubleCheck.provider(ResourceJsonDataRepository_Factory.create(resourceJsonCacheDataSourceProvider, resourceJsonRemoteDataSourceProvider));
    // The IsMyProject chain is wired like the others, but its repository type is named
    // IsMyProjectRepository rather than ending in DataRepository.
    this.isMyProjectCacheDataSourceProvider = DoubleCheck.provider(IsMyProjectCacheDataSource_Factory.create());
    this.isMyProjectRemoteDataSourceProvider = DoubleCheck.provider(IsMyProjectRemoteDataSource_Factory.create(isMyProjectCacheDataSourceProvider));
    this.isMyProjectRepositoryProvider = DoubleCheck.provider(IsMyProjectRepository_Factory.create(isMyProjectCacheDataSourceProvider, isMyProjectRemoteDataSourceProvider));
    this.geoAllCacheDataSourceProvider = DoubleCheck.provider(GeoAllCacheDataSource_Factory.create());
    this.geoAllRemoteDataSourceProvider = DoubleCheck.provider(GeoAllRemoteDataSource_Factory.create(geoAllCacheDataSourceProvider));
    this.geoAllDataRepositoryProvider = DoubleCheck.provider(GeoAllDataRepository_Factory.create(geoAllCacheDataSourceProvider, geoAllRemoteDataSourceProvider));
    // Last chain in the sequence. Each field it reads is assigned just above it, so adding a new
    // domain after this point keeps the required order as long as its cache line comes first.
    this.bankKeyCacheDataSourceProvider = DoubleCheck.provider(BankKeyCacheDataSource_Factory.create());
    this.bankKeyRemoteDataSourceProvider = DoubleCheck.provider(BankKeyRemoteDataSource_Factory.create(bankKeyCacheDataSourceProvider));
    this.bankKeyDataRepositoryProvider = DoubleCheck.provider(BankKeyDataRepository_Factory.create(bankKeyCacheDataSourceProvider, bankKeyRemoteDataSourceProvider));
  }

  /**
   * Each accessor delegates to its memoized provider. The first call on a component builds the
   * repository and its sources, and repeat calls return the identical object.
   */
  @Override
  public UserDataRepository userDataRepository() {
    return userDataRepositoryProvider.get();
  }

  @Override
  public ProjectDataRepository projectDataRepository() {
    // The same project repository instance is returned on every call to this component.
    return projectDataRepositoryProvider.get();
  }

  @Override
  public GroupDataRepository groupDataRepository() {
    // Returns the memoized group repository. Its cache argument comes from an unmemoized factory,
    // as set up in initialize.
    return groupDataRepositoryProvider.get();
  }

  @Override
  public PermissionDataRepository permissionDataRepository() {
    // First call triggers construction of the permission cache, remote source and repository
    // through their providers.
    return permissionDataRepositoryProvider.get();
  }

  @Override
  public GeoPathDataRepository geoPathDataRepository() {
    // Returns the single GeoPathDataRepository held by this component.
    return geoPathDataRepositoryProvider.get();
  }

  @Override
  public UserInProjectDataRepository userInProjectDataRepository() {
    // Returns the memoized user-in-project repository, which shares its cache with the
    // user-in-project remote source.
    return userInProjectDataRepositoryProvider.get();
  }

  @Override
  public UserInGroupDataRepository userInGroupDataRepository() {
    // Returns the memoized user-in-group repository, which shares its cache with the user-in-group
    // remote source.
    return userInGroupDataRepositoryProvider.get();
  }

  @Override
  public ApkRepositoryDataRepository apkRepositoryDataRepository() {
    // Returns the memoized ApkRepositoryDataRepository for this component.
    return apkRepositoryDataRepositoryProvider.get();
  }

  @Override
  public IdNumberRealInfoDataRepository idNumberRealInfoDataRepository() {
    // Returns the memoized IdNumberRealInfoDataRepository. Its cache and remote source come from
    // the chain set up in initialize.
    return idNumberRealInfoDataRepositoryProvider.get();
  }

  @Override
  public ProjectAreaDataRepository projectAreaDataRepository() {
    // Returns the memoized project area repository.
    return projectAreaDataRepositoryProvider.get();
  }

  @Override
  public UserRecordWorkDataRepository userRecordWorkDataRepository() {
    // Returns the memoized user record work repository.
    return userRecordWorkDataRepositoryProvider.get();
  }

  @Override
  public GroupBillDataRepository groupBillDataRepository() {
    // Returns the memoized group bill repository.
    return groupBillDataRepositoryProvider.get();
  }

  @Override
  public UserPayDataRepository userPayDataRepository() {
    // Returns the memoized user pay repository.
    return userPayDataRepositoryProvider.get();
  }

  @Override
  public SystemVersionDataRepository systemVersionDataRepository() {
    // Returns the memoized system version repository.
    return systemVersionDataRepositoryProvider.get();
  }

  @Override
  public MultiDataRepository multiDataRepository() {
    // Returns the dependency-free MultiDataRepository, built on the first call and reused after
    // that.
    return multiDataRepositoryProvider.get();
  }

  @Override
  public ResourceDataRepository resourceDataRepository() {
    // Returns the memoized resource repository, separate from the resource-json one.
    return resourceDataRepositoryProvider.get();
  }

  @Override
  public ResourceJsonDataRepository resourceJsonDataRepository() {
    // Returns the memoized resource-json repository.
    return resourceJsonDataRepositoryProvider.get();
  }

  /**
   * The method name myProejectRepository comes from RepositoryComponent. Renaming it here alone
   * would stop it overriding the interface method and break compilation.
   */
  @Override
  public IsMyProjectRepository myProejectRepository() {
    return isMyProjectRepositoryProvider.get();
  }

  @Override
  public GeoAllDataRepository geoAllDataRepository() {
    // Returns the memoized GeoAllDataRepository.
    return geoAllDataRepositoryProvider.get();
  }

  @Override
  public BankKeyDataRepository bankKeyDataRepository() {
    // Returns the memoized bank key repository from the userBankCard package.
    return bankKeyDataRepositoryProvider.get();
  }

  /**
   * Holds no state: both module setters only validate their argument and then discard it. build()
   * therefore gives the same kind of component whether or not the setters were called.
   */
  public static final class Builder {
    /**
     * Private so that builders are obtained only through DaggerRepositoryComponent.builder() or
     * create().
     */
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no longer required.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null. Passing null still fails
      // even though the module is never stored.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no longer required.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Same null check as appModule. A non-null RepositoryModule is accepted and ignored.
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Each call constructs a new component. Calling build() twice yields two independent sets of
     * repositories and caches.
     */
    public RepositoryComponent build() {
      return new DaggerRepositoryComponent(this);
    }
  }
}
