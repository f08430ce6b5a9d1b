/*
 * Describes an ObjectBox database schema of eighteen entities and returns a store builder that
 * carries it. builder() first gets the schema as bytes from getModel(), then registers each
 * entity's metadata instance (the underscore-suffixed classes) on a new BoxStoreBuilder.
 * getModel() sets the model-wide id counters, calls one private helper per entity and serializes
 * the result. Each helper opens an entity with its id and uid, records its last property id, adds
 * each property with a type code, id, uid and optional flags, and closes it with entityDone().
 */
package com.brimerex.gbapp;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
  /**
   * Returns a BoxStoreBuilder, not an open store. The 18 classes registered here match, name for
   * name and in the same alphabetical order, the 18 helpers called in getModel, so an entity added
   * to one list needs its counterpart in the other.
   */
  public static BoxStoreBuilder builder() {
    // The model bytes are produced before any entity is registered, and each builder() call runs
    // getModel again with a fresh ModelBuilder.
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    // Metadata instances come from several packages (longLife, api.responses, ui.main,
    // ui.main.history, utils), not just one.
    builder.entity(com.brimerex.gbapp.longLife.ActionFragmentState_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.longLife.AnonUniqueId_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.api.responses.CategoriesResponse_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.api.responses.City_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.ui.main.DistributionSettings_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.api.responses.EventSlidesResponse_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.api.responses.Filter_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.utils.GoogleAdId_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.ui.main.history.HistoryCache_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.api.responses.RateAppSettings_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.longLife.SessionStartLastSend_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.api.responses.TempFilter_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.api.responses.TempSubCategoryFilter_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.api.responses.TokenCreateResponse_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.api.responses.TutorialSettings_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.longLife.UniqueId_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.api.responses.UserId_.__INSTANCE);
    builder.entity(com.brimerex.gbapp.api.responses.UserResponse_.__INSTANCE);
    return builder;
  }

  /**
   * Order matters here: the counters are set first, every entity is added next, and build() runs
   * last because it serializes only what has been recorded before it.
   */
  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // Model-wide entity counter with its uid. Its value 43 is above every entity id declared
    // below, whose highest is 41 for EventSlidesResponse, so it cannot be recomputed from this
    // list alone.
    modelBuilder.lastEntityId(43, 8295870228607727113L);
    // Zero counters agree with the entities below: none declares an index and none declares a
    // relation.
    modelBuilder.lastIndexId(0, 0L);
    modelBuilder.lastRelationId(0, 0L);

    // Each helper receives the same ModelBuilder, so these calls add entities to one shared model
    // one after another.
    buildEntityActionFragmentState(modelBuilder);
    buildEntityAnonUniqueId(modelBuilder);
    buildEntityCategoriesResponse(modelBuilder);
    buildEntityCity(modelBuilder);
    buildEntityDistributionSettings(modelBuilder);
    buildEntityEventSlidesResponse(modelBuilder);
    buildEntityFilter(modelBuilder);
    buildEntityGoogleAdId(modelBuilder);
    buildEntityHistoryCache(modelBuilder);
    buildEntityRateAppSettings(modelBuilder);
    buildEntitySessionStartLastSend(modelBuilder);
    buildEntityTempFilter(modelBuilder);
    buildEntityTempSubCategoryFilter(modelBuilder);
    buildEntityTokenCreateResponse(modelBuilder);
    buildEntityTutorialSettings(modelBuilder);
    buildEntityUniqueId(modelBuilder);
    buildEntityUserId(modelBuilder);
    buildEntityUserResponse(modelBuilder);

    // Turns the recorded counters, entities and properties into the byte array that builder()
    // passes to BoxStoreBuilder.
    return modelBuilder.build();
  }

  private static void buildEntityActionFragmentState(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ActionFragmentState");
    // Entity id 19 with its uid; the lastPropertyId pair equals the id and uid of the
    // highest-numbered property, here selected at 2.
    entityBuilder.id(19, 2420319729342403576L).lastPropertyId(2, 5492087633537518573L);
    // In every entity of this model the first property is added with type code 6 and flags 129,
    // and no other property uses flags 129.
    entityBuilder.property("id", 6).id(1, 3378195593764811440L).flags(129);
    entityBuilder.property("selected", 5).id(2, 5492087633537518573L);

    // Closes this entity on the shared ModelBuilder before getModel calls the next helper, which
    // opens another entity.
    entityBuilder.entityDone();
  }

  private static void buildEntityAnonUniqueId(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AnonUniqueId");
    entityBuilder.id(22, 7894949377228204039L).lastPropertyId(2, 4682020428139693602L);
    entityBuilder.property("id", 6).id(1, 7834209083102207227L).flags(129);
    entityBuilder.property("uuid", 9).id(2, 4682020428139693602L);

    entityBuilder.entityDone();
  }

  private static void buildEntityCategoriesResponse(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CategoriesResponse");
    entityBuilder.id(13, 8032285170490975711L).lastPropertyId(2, 7218086490532974465L);
    entityBuilder.property("id", 6).id(1, 4119576904214645342L).flags(129);
    // Flags 2 appear only on properties named results, list, organizer and roles, all of type code
    // 9; other type 9 properties get no flags.
    entityBuilder.property("results", 9).id(2, 7218086490532974465L).flags(2);

    entityBuilder.entityDone();
  }

  private static void buildEntityCity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("City");
    // City's property ids are neither in declaration order nor contiguous (1 to 4, 7, 9, 11, 15 to
    // 20); lastPropertyId still equals the highest id present, 20 for certificate_template.
    entityBuilder.id(1, 4097892532149832461L).lastPropertyId(20, 2570940540875357100L);
    // Here the first-property code and flags sit on table_id, while city_id at id 11 is an
    // ordinary property with type code 5.
    entityBuilder.property("table_id", 6).id(1, 2888891581716193126L).flags(129);
    entityBuilder.property("remote_id", 9).id(2, 1229985700102928430L);
    entityBuilder.property("title", 9).id(3, 5332137429229366954L);
    entityBuilder.property("url", 9).id(4, 7143155704321714695L);
    entityBuilder.property("city_id", 5).id(11, 5046287833719244544L);
    entityBuilder.property("slug", 9).id(7, 2370707659681797484L);
    entityBuilder.property("status", 9).id(9, 1920330603984375172L);
    entityBuilder.property("position", 5).id(15, 4617270502384816055L);
    entityBuilder.property("phone_number", 9).id(16, 1087211341972998792L);
    entityBuilder.property("latitude", 9).id(17, 4585368165972425039L);
    entityBuilder.property("longitude", 9).id(18, 854964026042148492L);
    entityBuilder.property("scale", 9).id(19, 4870511739276314867L);
    entityBuilder.property("certificate_template", 9).id(20, 2570940540875357100L);

    entityBuilder.entityDone();
  }

  private static void buildEntityDistributionSettings(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DistributionSettings");
    entityBuilder.id(17, 6296822737453834260L).lastPropertyId(2, 2007945503741486849L);
    entityBuilder.property("id", 6).id(1, 5344573162266978708L).flags(129);
    // Type code 1 is used only by the is-prefixed properties, here and in RateAppSettings;
    // wasShown in TutorialSettings uses code 6 instead.
    entityBuilder.property("isShown", 1).id(2, 2007945503741486849L);

    entityBuilder.entityDone();
  }

  private static void buildEntityEventSlidesResponse(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EventSlidesResponse");
    // Entity id 41 is the highest entity id in this model; count uses type code 5, and next and
    // previous are plain type 9 properties.
    entityBuilder.id(41, 5842697995058992582L).lastPropertyId(5, 8155385429565994458L);
    entityBuilder.property("id", 6).id(1, 7914496915887695456L).flags(129);
    entityBuilder.property("count", 5).id(2, 8810277054589428872L);
    entityBuilder.property("next", 9).id(3, 5516357168873291793L);
    entityBuilder.property("previous", 9).id(4, 2499374193128766746L);
    entityBuilder.property("results", 9).id(5, 8155385429565994458L).flags(2);

    entityBuilder.entityDone();
  }

  private static void buildEntityFilter(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Filter");
    entityBuilder.id(14, 1198397069745873860L).lastPropertyId(2, 8510579228132093122L);
    entityBuilder.property("id", 6).id(1, 368231604996391378L).flags(129);
    entityBuilder.property("results", 9).id(2, 8510579228132093122L).flags(2);

    entityBuilder.entityDone();
  }

  private static void buildEntityGoogleAdId(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GoogleAdId");
    entityBuilder.id(24, 509999997203693376L).lastPropertyId(2, 5224918781126486236L);
    entityBuilder.property("id", 6).id(1, 6425272558022430429L).flags(129);
    entityBuilder.property("adId", 9).id(2, 5224918781126486236L);

    entityBuilder.entityDone();
  }

  private static void buildEntityHistoryCache(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HistoryCache");
    entityBuilder.id(18, 7717646573640158884L).lastPropertyId(2, 8859600163342966011L);
    entityBuilder.property("id", 6).id(1, 7746367674646774101L).flags(129);
    // The stored name is list rather than results, but it gets the same type code 9 and flags 2 as
    // the results properties.
    entityBuilder.property("list", 9).id(2, 8859600163342966011L).flags(2);

    entityBuilder.entityDone();
  }

  private static void buildEntityRateAppSettings(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RateAppSettings");
    // time uses type code 6, the same code as the id property, as does time in
    // SessionStartLastSend.
    entityBuilder.id(8, 1736751718793530144L).lastPropertyId(5, 7886757482190407550L);
    entityBuilder.property("id", 6).id(1, 5716753847033894147L).flags(129);
    entityBuilder.property("time", 6).id(2, 1235343002313243536L);
    entityBuilder.property("isBooked", 1).id(3, 3373307692257614037L);
    entityBuilder.property("isRated", 1).id(4, 775569956737543579L);
    entityBuilder.property("isDisliked", 1).id(5, 7886757482190407550L);

    entityBuilder.entityDone();
  }

  private static void buildEntitySessionStartLastSend(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SessionStartLastSend");
    entityBuilder.id(31, 5104550545457935282L).lastPropertyId(2, 4475982929049373235L);
    entityBuilder.property("id", 6).id(1, 114882460810942132L).flags(129);
    entityBuilder.property("time", 6).id(2, 4475982929049373235L);

    entityBuilder.entityDone();
  }

  private static void buildEntityTempFilter(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TempFilter");
    entityBuilder.id(15, 9149194976711425255L).lastPropertyId(2, 386211269586439498L);
    entityBuilder.property("id", 6).id(1, 2658738216134845099L).flags(129);
    entityBuilder.property("results", 9).id(2, 386211269586439498L).flags(2);

    entityBuilder.entityDone();
  }

  private static void buildEntityTempSubCategoryFilter(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TempSubCategoryFilter");
    entityBuilder.id(16, 7636199651037817947L).lastPropertyId(2, 5831689911226966315L);
    entityBuilder.property("id", 6).id(1, 855749333581751189L).flags(129);
    entityBuilder.property("results", 9).id(2, 5831689911226966315L).flags(2);

    entityBuilder.entityDone();
  }

  private static void buildEntityTokenCreateResponse(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TokenCreateResponse");
    // lastPropertyId matches access at id 3, the later of the two string properties.
    entityBuilder.id(20, 8725495947033300517L).lastPropertyId(3, 1386898709269645677L);
    entityBuilder.property("id", 6).id(1, 4329228941130850679L).flags(129);
    entityBuilder.property("refresh", 9).id(2, 5556873174948215635L);
    entityBuilder.property("access", 9).id(3, 1386898709269645677L);

    entityBuilder.entityDone();
  }

  private static void buildEntityTutorialSettings(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TutorialSettings");
    // Only ids 1 and 6 are declared, so lastPropertyId follows the highest id, 6, not the property
    // count of two.
    entityBuilder.id(3, 1472877289007629369L).lastPropertyId(6, 1469915226732774506L);
    entityBuilder.property("id", 6).id(1, 8969511425468326792L).flags(129);
    entityBuilder.property("wasShown", 6).id(6, 1469915226732774506L);

    entityBuilder.entityDone();
  }

  private static void buildEntityUniqueId(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UniqueId");
    // Same layout as AnonUniqueId, a type 9 uuid at id 2, but a separate entity with its own id 23
    // and its own uids.
    entityBuilder.id(23, 2516822618104558227L).lastPropertyId(2, 7419034082601133056L);
    entityBuilder.property("id", 6).id(1, 2394988850588345085L).flags(129);
    entityBuilder.property("uuid", 9).id(2, 7419034082601133056L);

    entityBuilder.entityDone();
  }

  private static void buildEntityUserId(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserId");
    entityBuilder.id(10, 5197690392098467084L).lastPropertyId(2, 2636346928273864374L);
    entityBuilder.property("id", 6).id(1, 2787395042421793122L).flags(129);
    // userId here uses type code 6, while the property named id inside UserResponse uses type code
    // 5.
    entityBuilder.property("userId", 6).id(2, 2636346928273864374L);

    entityBuilder.entityDone();
  }

  private static void buildEntityUserResponse(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserResponse");
    // lastPropertyId points at avatar, id 14, even though avatar is declared after tabId at id 13.
    entityBuilder.id(21, 6670768867515128986L).lastPropertyId(14, 5513455760037620075L);
    // tabId carries the 6 and 129 combination that a property named id has in every other entity.
    entityBuilder.property("tabId", 6).id(13, 5017113941253988807L).flags(129);
    // The property named id here is an ordinary property at id 1 with type code 5, like count and
    // position elsewhere.
    entityBuilder.property("id", 5).id(1, 6971604569032561371L);
    entityBuilder.property("email", 9).id(2, 5182325351312476104L);
    entityBuilder.property("phone_number", 9).id(3, 5678114375377304017L);
    entityBuilder.property("bonus_balance", 5).id(4, 3906485186051549606L);
    entityBuilder.property("city", 9).id(5, 8992851883975089123L);
    entityBuilder.property("date_of_birth", 9).id(6, 3423403773536821273L);
    entityBuilder.property("first_name", 9).id(7, 606329535598435831L);
    entityBuilder.property("last_name", 9).id(8, 7625517903063084538L);
    entityBuilder.property("remote_id", 9).id(9, 7939877703271586170L);
    entityBuilder.property("referrer", 9).id(10, 128129175925830256L);
    // organizer and roles are the only UserResponse properties with flags 2.
    entityBuilder.property("organizer", 9).id(11, 8949106514698438202L).flags(2);
    entityBuilder.property("roles", 9).id(12, 1405231407257980953L).flags(2);
    entityBuilder.property("avatar", 9).id(14, 5513455760037620075L);

    entityBuilder.entityDone();
  }
}
